/*
 * Runs a foreground WorkManager job that downloads the file whose URI is stored in AppPreference
 * and returns the saved path in its output Data. The init block configures the notification
 * manager with this worker's id before createWork pushes it as the foreground notification.
 * FileRepository's progress callback then updates both the work progress and the notification.
 */
package vn.bellevik.zipextractor.screen.service

import android.content.Context
import android.net.Uri
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.domain.ActionEvent
import vn.bellevik.zipextractor.repository.FileRepository

class DownloadWorker(
    context: Context,
    workerParams: WorkerParameters,
) :
    RxWorker(context, workerParams),
    KoinComponent {

    /**
     * Looked up on each call rather than held in a field.
     */
    private fun getNotificationManager() = AMCNotificationManager.getInstance(applicationContext)

    init {
        getNotificationManager().setup(
            actionEvent = ActionEvent.DOWNLOAD,
            channelId = CHANNEL_ID,
            tag = TAG,
            title = TITLE,
            uuid = id,
            notificationId = NOTIFICATION_ID,
        )
    }

    override fun createWork(): Single<Result> {
        setForegroundAsync(getNotificationManager().setupPush())
        val fileRepository: FileRepository by inject()
        val appPreference: AppPreference by inject()
        val urlDownload = appPreference.fileDataString
        val fileUri = Uri.parse(urlDownload)
        // Clearing the stored URI right after reading it means one stored request is consumed by
        // one run.
        appPreference.fileDataString = ""

        // Captured by the progress lambda so each percentage is reported once.
        var lastProgress = 0

        return fileRepository.downloadFile(fileUri) { now, total ->
            if (total <= 0) return@downloadFile
            // Scaling before dividing keeps whole percentages, e.g. now=512, total=2048 gives
            // 51200/2048 = 25.
            val newProgress = (now * 100).toDouble().div(total.toDouble()).toInt()
            // Only report when the percentage actually changes
            if (lastProgress != newProgress) {
                updateProgress(newProgress)
                lastProgress = newProgress
            }
        }.map { outputPath ->
            if (outputPath.isNotBlank()) {

                // A blank path from the repository is treated as a failed download rather than a
                // success.
                Result.success(updateSuccess(outputPath))
            } else {
                FirebaseCrashlytics.getInstance().recordException(Throwable("Download fail = $urlDownload"))
                Result.failure()
            }
        }.onErrorReturn { error ->
            FirebaseCrashlytics.getInstance()
                .recordException(Throwable("Download fail onErrorReturn Url = $urlDownload, error = ${error.message ?: ""}"))
            // Converting errors into Result.failure() keeps the Single from erroring.
            Result.failure()
        }.subscribeOn(Schedulers.io())
    }

    private fun updateProgress(progress: Int) {
        Timber.e("AAAA progress = $progress")
        // Observers read the percentage from the work's progress under "DATA_PROGRESS".
        val progressInput: Data = Data.Builder().putInt("DATA_PROGRESS", progress).build()
        setProgressAsync(progressInput)
        setForegroundAsync(getNotificationManager().showProgress(progress))
    }

    private fun updateError(errorCode: Int, errorMessage: String, name: String): Data {
        return Data.Builder()
            .putInt("DATA_ERROR_CODE", errorCode)
            .putString("DATA_ERROR_MESSAGE", errorMessage)
            .putString("DATA_OUTPUT_NAME", name)
            .build()
    }

    private fun updateSuccess(outputPath: String): Data {
        return Data.Builder()
            .putString("DATA_OUTPUT_PATH", outputPath)
            .build()
    }


    override fun onStopped() {
        // Uses a fresh AppPreference instance because the injected one exists only inside
        // createWork.
        AppPreference(applicationContext).uuidDownloadProcess = ""
        super.onStopped()
    }

    companion object {
        private const val TAG = "DownloadWorker"
        private const val NOTIFICATION_ID = 1211
        private const val CHANNEL_ID = "DownloadWorker"
        private const val TITLE = "Downloading..."

    }
}
