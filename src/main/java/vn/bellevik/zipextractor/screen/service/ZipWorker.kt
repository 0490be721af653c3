/*
 * Runs a compression job as background work: onWorking reads the level and type from the input
 * data and hands the file paths, inherited password and output path to SmartCompress.zipFile, with
 * this worker as the ZipCallback. The library's callbacks record the file count, total bytes,
 * current file name and error message, and turn byte progress into percentage updates. The result
 * code is returned in ActionData together with the last recorded error message.
 */
package vn.bellevik.zipextractor.screen.service

import android.content.Context
import androidx.work.WorkerParameters
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.ActionEvent
import vn.dalberen.compress.ZipCallback
import vn.dalberen.compress.action.SmartCompress
import vn.dalberen.compress.action.SmartCompressData
import vn.dalberen.compress.action.toCompressLevel
import vn.dalberen.compress.action.toSmartCompressType

class ZipWorker(context: Context, params : WorkerParameters)
    : BaseWorker(context, params), ZipCallback {

    companion object {
        private const val TAG = "CompressWorker"
        private const val NOTIFICATION_ID = 88
        private const val CHANNEL_ID = "SmartCompress"
        private const val TITLE = "Smart compress"
    }

    private var currentFileName = ""
    private var errorMessage = ""

    init {
        // The worker's own id goes in with the notification identifiers, so the notification
        // settings are in place when the worker is constructed, before any work runs.
        notificationManager.setup(
            ActionEvent.COMPRESS,
            TAG,
            CHANNEL_ID,
            TITLE,
            id,
            NOTIFICATION_ID
        )

        currentFileName = ""
        errorMessage = ""
    }

    override fun onWorking(list: List<AMCFile>): ActionData {
        // Missing input falls back to level 5 and type 1.
        val compressLevel = inputData.getInt("DATA_COMPRESS_LEVEL", 5)
        val compressType = inputData.getInt("DATA_COMPRESS_TYPE", 1).toSmartCompressType()
        val paths = list.map { it.path }
        val result = SmartCompress.zipFile(
            SmartCompressData(
                compressType = compressType,
                listPath = paths,
                password = password,
                outputPath = outputPath,
                compressLevel = compressLevel.toCompressLevel()
            ),
            this
        )
        return ActionData(code = result, errorMessage = errorMessage)
    }

    override fun addErrorMessage(message: String?) {
        errorMessage = message ?: ""
    }

    override fun onError(error: Throwable) {
        errorMessage = error.message ?: ""
    }

    private var numFiles = 0
    private var totalBytes = 0L
    private var count = 0

    override fun setNumFiles(numFiles: Long): Long {
        this.numFiles = numFiles.toInt()
        return 0L
    }

    override fun setTotal(total: Long): Long {
        totalBytes = total
        return 0L
    }

    private var currentPercent = 0
    /**
     * A zero total becomes 1 to avoid dividing by zero. With 2000 total bytes and 500 done the
     * result is 25, and it is sent only when it differs from the last value sent; a result of 0 is
     * never sent.
     */
    override fun setCompleted(value: Long): Long {
        if (totalBytes == 0L) totalBytes = 1
        val percentage: Int = (value * 100 / totalBytes).toInt()
        if (percentage == Integer.MAX_VALUE || percentage == 0) {
            return 0
        }
        if (currentPercent != percentage) {
            currentPercent = percentage
            updateProgress(currentPercent, currentFileName, count, numFiles)
        }
        return 0
    }

    override fun startArchive(name: String?, updating: Boolean): Long {
        return 0
    }

    override fun setOperationResult(operationResult: Long): Long {
        return 0
    }

    override fun openSetCompleted(numFiles: Long, numBytes: Long): Long {
        return 0
    }

    override fun setRatioInfo(inSize: Long, outSize: Long): Long {
        return 0
    }

    override fun getStream(name: String, isAnti: Boolean): Long {
        // Each stream request counts as one more file, so count and currentFileName describe the
        // file now being compressed in progress updates.
        count++
        currentFileName = name
        return 0
    }

    override fun scanProgress(numFolders: Long, numFiles: Long, path: String?): Long {
        return 0
    }

    override fun openCheckBreak(): Long {
        return 0
    }

    override fun checkBreak(): Long {
        return 0
    }
}
