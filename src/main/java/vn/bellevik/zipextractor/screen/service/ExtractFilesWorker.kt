/*
 * Extracts every archive the repository returns, each into its own subfolder of one output folder,
 * as a foreground job. The archives are extracted one at a time on the IO scheduler. Each
 * extraction uses a callback whose local variables track percent progress, the first failing
 * result code and the last error message. The results are saved to AppPreference, and failed
 * archives get an error update and lose their subfolder. Any error in the chain clears stored
 * UUIDs, deletes the whole output folder and fails the job.
 */
package vn.bellevik.zipextractor.screen.service

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.isErrorPass
import unnamed.isSuccess
import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.repository.FileRepository
import vn.dalberen.extract.ExtractCallback
import vn.dalberen.extract.action.SmartExtract

class ExtractFilesWorker(context: Context, params: WorkerParameters) : RxWorker(context, params), KoinComponent {
    companion object {
        private const val TAG = "ExtractFilesWorker"
        private const val TITLE = "ExtractFilesWorker"
        private const val CHANNEL_ID = "ExtractFilesWorker"
        private const val NOTIFICATION_ID = 666
    }

    init {
        // Runs during construction, so the notification is configured with this worker's id before
        // createWork calls setupPush or showProgress.
        getNotificationManager().setup(TAG, TITLE, CHANNEL_ID, id, NOTIFICATION_ID)
    }

    private fun getNotificationManager(): ExtractFilesNotificationManager {
        return ExtractFilesNotificationManager.getInstance(applicationContext)
    }

    private val outputFolder by lazy {
        inputData.getString("DATA_OUTPUT_PATH") ?: ""
    }

    override fun createWork(): Single<Result> {
        // Called before the chain is built, so the job is in the foreground for the whole
        // extraction.
        setForegroundAsync(getNotificationManager().setupPush())

        val repository: FileRepository by inject()
        val preference: AppPreference by inject()
        return repository.rx2GetAllZipFiles().flatMapObservable { files ->
            return@flatMapObservable Observable.fromIterable(files)
        }.map { file ->
            var totalBytes: Long = 0
            var currentPercent = 0

            var errorCode = 0
            var errorMessage = ""

            // The current time in milliseconds is appended straight to the archive name, so
            // archive "photos" extracted at 1000 goes to folder "photos1000", and repeated names
            // land in separate folders.
            val childFolder = File(outputFolder, file.nameWithoutExtension() + System.currentTimeMillis()).absolutePath

            // Runs synchronously inside map, so archives are extracted one after another and the
            // callback state above belongs to this archive only.
            SmartExtract.extractFile(file.path, childFolder, file.password, object : ExtractCallback {
                override fun addErrorMessage(message: String?) {
                    errorMessage = message ?: ""
                }

                override fun cryptoGetTextPassword(password: String?): String {

                    return file.password
                }

                override fun guiGetPassword(): String {
                    return file.password
                }

                override fun guiIsPasswordSet(): Boolean {
                    return file.password.isNotEmpty()
                }

                // Once a failing operation result is reported, it is kept for this archive.
                override fun setOperationResult(operationResult: Int, numFilesCur: Long, encrypted: Boolean): Long {
                    if (errorCode.isSuccess()) errorCode = operationResult
                    return 0
                }

                override fun setTotal(total: Long): Long {
                    totalBytes = total
                    return 0
                }

                override fun setCompleted(value: Long): Long {
                    // A zero total is raised to 1 so the division cannot throw; for example, total
                    // 2000 and value 500 give 25 percent.
                    if (totalBytes == 0L) totalBytes = 1
                    val percent = (value * 100 / totalBytes).toInt()

                    // Zero and unchanged percentages are skipped, so each new step triggers one
                    // progress and notification update.
                    if (percent != Int.MAX_VALUE && percent != 0 && currentPercent != percent) {
                        currentPercent = percent
                        updateProgress(currentPercent, file.path)
                    }
                    return 0
                }

                override fun setCurrentFilePath(filePath: String?, numFilesCur: Long): Long {
                    return 0
                }
            })

            // Code and message hold what the callbacks recorded; the return value of extractFile
            // is not used.
            return@map ZipOutputData(errorCode, errorMessage, childFolder, file.path)
        }.toList()
            .flatMap {
                // The full list, failed archives included, is stored before any cleanup runs.
                preference.saveExtractMultipleData(it)

                Single.fromCallable {
                    it.forEach { data ->
                        if (!data.isSuccess) {// neu extract failed thi xoa
                            updateProgressError(data.fileInputPath, data.errorMessage)

                            deleteFolderIfExtractFail(data.outputPathFolderChild)
                        }
                    }

                    return@fromCallable it
                }
            }
            .map { result ->
                Result.success(updateSuccess(outputFolder, result))
            }
            .onErrorReturn { error ->
                preference.clearAllUUID()
                // Removes the whole output folder, not just one archive's subfolder, and reports
                // code -1 with the exception message.
                deleteFolderIfExtractFail(outputFolder)

                return@onErrorReturn Result.failure(updateError(-1, error.message ?: "", outputFolder))
            }
            .subscribeOn(Schedulers.io())
    }

    private fun updateProgressError(fileName: String, messageError: String) {
        val output = Data.Builder()
            .putString("DATA_FILE_NAME", fileName)
            .putString("DATA_ERROR_MESSAGE", messageError)
            .build()
        setProgressAsync(output)
    }

    private fun updateProgress(progress: Int, fileName: String) {
        val output = Data.Builder()
            .putInt("DATA_PROGRESS", progress)
            .putString("DATA_FILE_NAME", fileName)
            .build()
        setProgressAsync(output)

        setForegroundAsync(getNotificationManager().showProgress(progress))
    }

    private fun updateError(errorCode: Int, errorMessage: String, name: String): Data {
        return Data.Builder()
            .putInt("DATA_ERROR_CODE", errorCode)
            .putString("DATA_ERROR_MESSAGE", errorMessage)
            .putString("DATA_OUTPUT_NAME", name)
            .build()
    }

    /**
     * Only the output path goes into the success data.
     */
    private fun updateSuccess(outputPath: String, result: List<ZipOutputData>): Data {
        return Data.Builder()
            .putString("DATA_OUTPUT_PATH", outputPath)
            .build()
    }

    private fun deleteFolderIfExtractFail(outputFolder: String) {
        val file = File(outputFolder)

        if (file.isDirectory) file.deleteRecursively()
        else file.delete()
    }

    override fun onStopped() {
        // Clears stored UUIDs when the job stops, as the error path in createWork also does.
        AppPreference(applicationContext).clearAllUUID()
        super.onStopped()
    }

    /**
     * Holds one archive's result, where code is the first failing operation result, or the initial
     * 0 if none was reported.
     */
    data class ZipOutputData(val code: Int, val errorMessage: String, val outputPathFolderChild: String, val fileInputPath: String) {
        val isSuccess: Boolean
            get() {
                return code.isSuccess()
            }

        val isErrorPass: Boolean
            get() {
                return code.isErrorPass()
            }

        companion object {
            val EMPTY = ZipOutputData(-10, "", "", "")
        }
    }
}
