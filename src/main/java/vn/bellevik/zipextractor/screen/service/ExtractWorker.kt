/*
 * Extracts one archive, with the worker itself acting as the ExtractCallback. The callbacks write
 * progress and error state into instance fields that onWorking reads after extractFile returns.
 * The base worker supplies the paths, the password, the notification manager and progress
 * reporting. onWorking returns the first failing result code and the last error message as
 * ActionData.
 */
package vn.bellevik.zipextractor.screen.service

import android.content.Context
import androidx.work.WorkerParameters
import timber.log.Timber
import unnamed.isSuccess
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.ActionEvent
import vn.dalberen.extract.ExtractCallback
import vn.dalberen.extract.action.SmartExtract

class ExtractWorker(context: Context, params: WorkerParameters) : BaseWorker(context, params), ExtractCallback {
    companion object {
        private const val TITLE = "Smart extract"
        private const val CHANNEL_ID = "SmartExtract"
        private const val NOTIFICATION_ID = 66
        private const val TAG = "ExtractWorker"
    }

    /**
     * Per-instance state filled by the callbacks during one extractFile call, and errorCode keeps
     * the first non-success result.
     */
    private var currentPercent = 0
    private var totalBytes: Long = 0

    private var errorCode: Int = 0
    private var errorMessage = ""

    init {
        notificationManager.setup(ActionEvent.EXTRACT, TAG, CHANNEL_ID, TITLE, id, NOTIFICATION_ID)

        errorMessage = ""
    }

    override fun addErrorMessage(message: String?) {
        errorMessage = message ?: ""

        Timber.e("AAAAA errorCode = $errorCode, errorMessage = $errorMessage")
    }

    override fun cryptoGetTextPassword(password: String?): String {
        return this.password
    }

    override fun guiGetPassword(): String {
        return password
    }

    override fun guiIsPasswordSet(): Boolean {
        return this.password.isNotEmpty()
    }

    override fun setOperationResult(operationResult: Int, numFilesCur: Long, encrypted: Boolean): Long {
        if (errorCode.isSuccess()) errorCode = operationResult
        return 0
    }

    override fun setTotal(total: Long): Long {
        totalBytes = total
        return 0
    }

    override fun setCompleted(value: Long): Long {
        // A zero total becomes 1 to avoid dividing by zero; for example, total 4000 and value 1000
        // give 25 percent.
        if (totalBytes == 0L) totalBytes = 1
        val percent = (value * 100 / totalBytes).toInt()

        if (percent != Int.MAX_VALUE && percent != 0 && currentPercent != percent) {
            currentPercent = percent
            updateProgress(currentPercent, "", 0, 0)
        }
        return 0
    }

    override fun setCurrentFilePath(filePath: String?, numFilesCur: Long): Long {
        return 0
    }

    override fun onError(error: Throwable) {
    }

    override fun onWorking(list: List<AMCFile>): ActionData {
        // An empty inputPath falls back to the first listed file, so an empty list then throws
        // NoSuchElementException.
        val path = inputPath.ifEmpty { list.first().path }
        val result = SmartExtract.extractFile(path, outputPath, password, this)

        Timber.e("BBBB result $result, errorCode2 = $errorCode, errorMessage = $errorMessage ")

        return ActionData(errorCode, errorMessage)
    }
}
