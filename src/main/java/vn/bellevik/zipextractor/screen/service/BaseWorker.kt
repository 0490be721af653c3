/*
 * Runs file jobs under WorkManager. createWork fetches every file from the repository and hands
 * the list to the subclass's onWorking on an IO thread. On success it rescans the output path;
 * either way it then clears the stored process UUIDs and returns success with the output path, or
 * failure with an error code. Subclasses call updateProgress from onWorking to publish progress
 * and refresh the foreground notification. Any failure deletes what was written at outputPath.
 */
package vn.bellevik.zipextractor.screen.service

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File
import unnamed.isSuccess
import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.extension.rescanPath
import vn.bellevik.zipextractor.repository.FileRepository

abstract class BaseWorker(context: Context, params: WorkerParameters) : RxWorker(context, params),
    KoinComponent {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Each input falls back to an empty string when its key is absent, and is read once, on first
     * access.
     */
    protected val outputPath by lazy { inputData.getString(DATA_OUTPUT_PATH) ?: "" }

    protected val password by lazy { inputData.getString(DATA_PASSWORD) ?: "" }

    protected val inputPath by lazy { inputData.getString(DATA_INPUT_PATH) ?: "" }

    protected val notificationManager: AMCNotificationManager
        get() = AMCNotificationManager.getInstance(applicationContext)

    override fun createWork(): Single<Result> {
        // Promotes the job to a foreground service before any work starts, using the notification
        // built by setupPush.
        setForegroundAsync(notificationManager.setupPush())

        val fileRepository: FileRepository by inject()
        val appPreference: AppPreference by inject()
        // An error anywhere in this chain, including an exception thrown by onWorking, skips to
        // onErrorReturn below.
        return fileRepository.rx2GetAllFiles()
            .map { onWorking(it) }
            .flatMap {
                // Rescan the output only when the work succeeded
                Single.create<ActionData> { emitter ->
                    if (it.code.isSuccess()) {
                        // The Single emits only when rescanPath calls back, so the result waits
                        // for the rescan to finish.
                        applicationContext.rescanPath(outputPath) {
                            emitter.onSuccess(it)
                        }
                    } else {
                        emitter.onSuccess(it)
                    }
                }
            }
            .map { actionData ->
                appPreference.run {
                    // The three process UUIDs are cleared on both success and failure, before the
                    // Result is built.
                    uuidCompressProcess = ""
                    uuidExtractProcess = ""
                    uuidExtractFilesProcess = ""
                }
                if (actionData.code.isSuccess()) {
                    Result.success(updateSuccess(outputPath))
                } else {
                    // A failed job removes its partial output: a directory is deleted recursively,
                    // and anything else as a single file.
                    deleteFolderIfExtractFail()

                    Result.failure(updateError(actionData.code, actionData.errorMessage, outputPath))
                }
            }
            .onErrorReturn {
                appPreference.clearAllUUID()
                deleteFolderIfExtractFail()
                // A thrown error is reported with code -1 and the exception message, or an empty
                // string if it has none.
                Result.failure(updateError(-1, it.message ?: "", outputPath))
            }
            .subscribeOn(Schedulers.io())
    }

    private fun deleteFolderIfExtractFail() {
        val f = File(outputPath)
        if (f.isDirectory) {
            f.deleteRecursively()
        } else {
            f.delete()
        }
    }

    /**
     * Publishes the count, total size, percent and current file name under the shared keys so
     * observers of the work can read them, and shows the percent in the foreground notification.
     */
    fun updateProgress(progress: Int, fileName: String, count: Int, size: Int) {
        val data = Data.Builder()
            .putInt(DATA_CURRENT_COUNT, count)
            .putInt(DATA_SIZE_COMPRESS, size)
            .putInt(DATA_PROGRESS, progress)
            .putString(DATA_FILE_NAME, fileName)
            .build()
        setProgressAsync(data)
        setForegroundAsync(notificationManager.showProgress(progress))

    }

    abstract fun onWorking(list: List<AMCFile>): ActionData

    /**
     * The name argument is stored under DATA_OUTPUT_NAME; createWork passes outputPath here.
     */
    private fun updateError(errorCode: Int, errorMessage: String, name: String) = Data.Builder()
        .putInt(DATA_ERROR_CODE, errorCode)
        .putString(DATA_ERROR_MESSAGE, errorMessage)
        .putString(DATA_OUTPUT_NAME, name)
        .build()

    private fun updateSuccess(outputPath: String) = Data.Builder()
        .putString(DATA_OUTPUT_PATH, outputPath)
        .build()

    /**
     * Stopping the work clears all UUIDs through a new AppPreference, since the injected one is
     * local to createWork.
     */
    override fun onStopped() {
        AppPreference(applicationContext).clearAllUUID()
        compositeDisposable.clear()
        super.onStopped()
    }

    abstract fun onError(error: Throwable)

    /**
     * Outcome returned by onWorking; isSuccess on code chooses between the success and failure
     * paths.
     */
    data class ActionData(val code: Int, val errorMessage: String)

    companion object {
        // Keys for input, progress and output Data; DeleteWorker reuses DATA_PROGRESS and
        // DATA_SIZE_COMPRESS.
        const val LIST_DATA = "LIST_DATA"
        const val DATA_OUTPUT_NAME = "DATA_OUTPUT_NAME"
        const val DATA_OUTPUT_PATH = "DATA_OUTPUT_PATH"
        const val DATA_INPUT_PATH = "DATA_INPUT_PATH"
        const val DATA_PASSWORD = "DATA_PASSWORD"
        const val DATA_COMPRESS_TYPE = "DATA_COMPRESS_TYPE"
        const val DATA_COMPRESS_LEVEL = "DATA_COMPRESS_LEVEL"
        const val DATA_SIZE_COMPRESS = "DATA_SIZE_COMPRESS"
        const val DATA_PROGRESS = "DATA_PROGRESS"
        const val DATA_CURRENT_COUNT = "DATA_CURRENT_COUNT"
        const val DATA_FILE_NAME = "DATA_FILE_NAME"
        const val DATA_ERROR_CODE = "DATA_ERROR_CODE"
        const val DATA_ERROR_MESSAGE = "DATA_ERROR_MESSAGE"

        const val DATA_LIST_FILE_EXTRACT_IN_ZIP = "DATA_LIST_FILE_EXTRACT_IN_ZIP"

        const val COUNT_FAKE_FOR_DELAY = -1000

        const val ERROR_EMPTY_LIST = 2002
    }
}
