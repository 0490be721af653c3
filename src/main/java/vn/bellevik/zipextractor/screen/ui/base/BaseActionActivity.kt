/*
 * Runs compress, extract, download and delete jobs as one-time WorkManager requests and mirrors
 * their state in a processing dialog hosted by this activity. Each start method builds a request,
 * enqueues it and attaches an observer tied to this activity's lifecycle; compress, extract and
 * download also store the request id in appPreference first. While a job runs, the observer reads
 * progress keys; when it ends, it reads output keys. The stored ids let a recreated activity
 * reattach through the get methods. Compress and extract also create the dialog lazily on their
 * first progress update, and close it, with the lock-screen mode, when the job ends.
 */
package vn.bellevik.zipextractor.screen.ui.base

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.UUID
import unnamed.isErrorPass
import vn.bellevik.zipextractor.domain.ActionEvent
import vn.bellevik.zipextractor.extension.activateLockScreen
import vn.bellevik.zipextractor.extension.deactivateLockScreen
import vn.bellevik.zipextractor.extension.isAndroid13
import vn.bellevik.zipextractor.extension.isPostNotificationAllow
import vn.bellevik.zipextractor.extension.showOnce
import vn.bellevik.zipextractor.screen.service.BaseWorker
import vn.bellevik.zipextractor.screen.service.DeleteWorker
import vn.bellevik.zipextractor.screen.service.DownloadWorker
import vn.bellevik.zipextractor.screen.service.ExtractWorker
import vn.bellevik.zipextractor.screen.service.ZipWorker
import vn.bellevik.zipextractor.screen.ui.action.SmartProcessingDialog
import vn.bellevik.zipextractor.screen.ui.completed.NewCompletedActivity
import vn.bellevik.zipextractor.screen.ui.main.MainActivity
import vn.bellevik.zipextractor.screen.ui.main.bringToBackground
import vn.bellevik.zipextractor.screen.utils.dialog.CommonDialog

open class BaseActionActivity : BaseActivity() {

    /**
     * Registered as a field so the launcher exists before the activity starts. The granted flag is
     * ignored and the permission is checked again, so a denial leaves the activity in the
     * foreground.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        if (isPostNotificationAllow()) {
            runInBackground()
        }
    }

    /**
     * Finds the dialog by the same tag that openActionProcessing passes to showOnce, and returns
     * null if it is absent or of another type.
     */
    private fun getSmartProcessingDialog(): SmartProcessingDialog? {
        return supportFragmentManager.findFragmentByTag("SmartProcessingDialog") as? SmartProcessingDialog
    }

    /**
     * An empty worker message is replaced by a fallback text, because FAILED branches pass
     * orEmpty() results here.
     */
    private fun showErrorDialog(message: String) {
        val supportFragmentManager = this.supportFragmentManager
        supportFragmentManager.showOnce("CommonDialog") {
            CommonDialog.newInstance(
                "Error",
                message.ifEmpty { "An unspecified error. Try later" },
                "OK",
                true
            )
        }
    }

    /**
     * The delete request id is never stored in appPreference, so isProcessing ignores it and it
     * cannot be reattached after recreation. onDone runs on every state except ENQUEUED and
     * RUNNING.
     */
    protected fun deleteWorker(onDone: () -> Unit) {
        val openRequest = OneTimeWorkRequest.Builder(DeleteWorker::class.java).build()
        WorkManager.getInstance(applicationContext).enqueue(openRequest)
        WorkManager
            .getInstance(applicationContext)
            .getWorkInfoByIdLiveData(openRequest.id)
            .observe(this) { info ->
                when (info.state) {
                    WorkInfo.State.ENQUEUED -> {}
                    // Unlike compress and extract, this only updates a dialog that is already
                    // shown and never opens one; the file name is blank and the count is 0.
                    WorkInfo.State.RUNNING -> {
                        val dialog = getSmartProcessingDialog()
                        dialog?.updateProgressCompress(
                            progress = info.progress.getInt("DATA_PROGRESS", 0),
                            fileName = "",
                            count = 0,
                            size = info.progress.getInt("DATA_SIZE_COMPRESS", 0)
                        )
                    }

                    WorkInfo.State.SUCCEEDED -> {
                        onDone.invoke()
                        // Reaching this step restarts MainActivity.
                        // finishAffinity then closes this activity and the ones below it in the
                        // task.
                        onProcessShowAds()
                    }

                    WorkInfo.State.FAILED -> {
                        onDone.invoke()
                        // onDone runs before the error dialog appears, so the caller's cleanup
                        // does not wait for the user.
                        showErrorDialog("This file cannot delete!")
                    }

                    WorkInfo.State.BLOCKED -> {
                        onDone.invoke()
                    }

                    WorkInfo.State.CANCELLED -> {
                        onDone.invoke()
                    }

                    else -> onDone.invoke()
                }
            }
    }

    private fun onProcessShowAds() {
        startActivity(MainActivity.createIntent(context = this))
        finishAffinity()
    }

    /**
     * True while any of the three stored ids is non-blank. Within this class they are cleared only
     * by the observers, so a stored id stays set until an observer sees the job finish.
     */
    val isProcessing: Boolean
        get() = appPreference.uuidCompressProcess.isNotBlank() || appPreference.uuidExtractProcess.isNotBlank() || appPreference.uuidDownloadProcess.isNotBlank()

    /**
     * Returns early when no id is stored. A stored id must be a valid UUID string, because
     * UUID.fromString throws otherwise. Each call attaches another observer, so two calls for one
     * id invoke success twice.
     */
    internal fun getCompressProcessWorker(isFromMain: Boolean, success: (outputFile: String) -> Unit) {
        if (appPreference.uuidCompressProcess.isEmpty()) return
        WorkManager
            .getInstance(applicationContext)
            .getWorkInfoByIdLiveData(UUID.fromString(appPreference.uuidCompressProcess))
            .observe(this) { info ->
                when (info.state) {
                    WorkInfo.State.ENQUEUED -> {}
                    // Reads the four progress keys, using 0 or an empty name when a key is absent.
                    // The update helper opens the dialog if it is missing, so progress reappears
                    // after the activity is recreated.
                    WorkInfo.State.RUNNING -> {
                        val progress: Int = info.progress.getInt("DATA_PROGRESS", 0)
                        val fileName: String? = info.progress.getString("DATA_FILE_NAME")
                        val currentIndex = info.progress.getInt("DATA_CURRENT_COUNT", 0)
                        val size = info.progress.getInt("DATA_SIZE_COMPRESS", 0)
                        updateProgressUICompress(
                            progress = progress,
                            fileName = fileName.orEmpty(),
                            currentIndex = currentIndex,
                            size = size
                        )
                    }

                    // The dialog is dismissed before success runs. The id is cleared only
                    // afterwards, so isProcessing still reads true inside the callback.
                    WorkInfo.State.SUCCEEDED -> {
                        val outputPath = info.outputData.getString("DATA_OUTPUT_PATH").orEmpty()
                        dismissProcessDialog()
                        success.invoke(outputPath)
                        appPreference.uuidCompressProcess = ""
                    }

                    WorkInfo.State.FAILED -> {
                        val messageError =
                            info.outputData.getString("DATA_ERROR_MESSAGE").orEmpty()
                        val errorCode = info.outputData.getInt("DATA_ERROR_CODE", 0)
                        // A missing error code reads as 0. ERROR_EMPTY_LIST ends the job silently;
                        // any other code shows the worker message or the fallback text.
                        if (errorCode != BaseWorker.ERROR_EMPTY_LIST) {
                            showErrorDialog(messageError)
                        }
                        appPreference.uuidCompressProcess = ""
                        dismissProcessDialog()
                    }

                    // BLOCKED, CANCELLED and any other state are handled like a failure without a
                    // message: the id is cleared and the dialog closed, and success is not called.
                    WorkInfo.State.BLOCKED -> {
                        appPreference.uuidCompressProcess = ""
                        dismissProcessDialog()
                    }

                    WorkInfo.State.CANCELLED -> {
                        appPreference.uuidCompressProcess = ""
                        dismissProcessDialog()
                    }

                    else -> {
                        appPreference.uuidCompressProcess = ""
                        dismissProcessDialog()
                    }
                }
            }
    }

    /**
     * Makes sure the dialog exists, then switches it to its completed layout for the given path
     * and action.
     */
    private fun updateUICompleted(outputPath: String, actionEvent: ActionEvent, isExtractMultipleFile: Boolean) {
        smartProcessDialog()
        val dialog = getSmartProcessingDialog()
        dialog?.updateLayoutCompleted(
            outputPath,
            actionEvent,
            isExtractMultipleFile = isExtractMultipleFile
        )
    }

    /**
     * The id is stored before enqueueing, so isProcessing is already true when the request reaches
     * WorkManager.
     */
    protected fun compressWorker(data: Data, success: (outputFile: String) -> Unit) {
        val openRequest = OneTimeWorkRequest.Builder(ZipWorker::class.java)
            .setInputData(data)
            .build()
        appPreference.uuidCompressProcess = openRequest.id.toString()
        WorkManager.getInstance(applicationContext).enqueue(openRequest)
        getCompressProcessWorker(false) { outputPath -> success.invoke(outputPath) }
    }

    /**
     * Download shows no processing dialog; progress and the result go only to the caller's
     * callbacks.
     */
    protected fun downloadWorker(progress: (Int) -> Unit, success: (String) -> Unit, error:() -> Unit) {
        val openRequest = OneTimeWorkRequest.Builder(DownloadWorker::class.java).build()
        appPreference.uuidDownloadProcess = openRequest.id.toString()
        WorkManager.getInstance(applicationContext).enqueue(openRequest)
        getProcessDownLoad(
            progress = { progress.invoke(it) },
            success = { success.invoke(it) },
            error = { error.invoke() }
        )
    }

    /**
     * FAILED, BLOCKED and CANCELLED all call error with no message. Any other state only clears
     * the stored id, without a callback.
     */
    internal fun getProcessDownLoad(progress: (Int) -> Unit, success: (String) -> Unit, error: () -> Unit) {
        if (appPreference.uuidDownloadProcess.isEmpty()) return
        WorkManager
            .getInstance(applicationContext)
            .getWorkInfoByIdLiveData(UUID.fromString(appPreference.uuidDownloadProcess))
            .observe(this) { info ->
                when (info.state) {
                    WorkInfo.State.ENQUEUED -> {}
                    WorkInfo.State.RUNNING -> {
                        val percent = info.progress.getInt("DATA_PROGRESS", 0)
                        progress.invoke(percent)
                    }

                    WorkInfo.State.SUCCEEDED -> {
                        // A missing output path reaches success as an empty string, not as null.
                        val path = info.outputData.getString("DATA_OUTPUT_PATH").orEmpty()
                        success.invoke(path)
                        appPreference.uuidDownloadProcess = ""
                    }

                    WorkInfo.State.FAILED -> {
                        error.invoke()
                        appPreference.uuidDownloadProcess = ""
                    }

                    WorkInfo.State.BLOCKED -> {
                        error.invoke()
                        appPreference.uuidDownloadProcess = ""
                    }

                    WorkInfo.State.CANCELLED -> {
                        error.invoke()
                        appPreference.uuidDownloadProcess = ""
                    }

                    else -> appPreference.uuidDownloadProcess = ""
                }
            }
    }

    /**
     * Mirrors compressWorker: the id is stored, the request is enqueued, then the shared observer
     * is attached.
     */
    fun extractWorker(
        data: Data,
        success: (outputFile: String) -> Unit,
        errorPass: (data: String, fileName: String) -> Unit
    ) {
        val openRequest =
            OneTimeWorkRequest.Builder(ExtractWorker::class.java).setInputData(data).build()
        appPreference.uuidExtractProcess = openRequest.id.toString()
        WorkManager.getInstance(applicationContext).enqueue(openRequest)
        getExtractProcessWorker(success, errorPass)
    }

    fun getExtractProcessWorker(success: (outputFile: String) -> Unit, errorPass: (data: String, fileName: String) -> Unit) {
        if (appPreference.uuidExtractProcess.isEmpty()) return
        WorkManager
            .getInstance(applicationContext)
            .getWorkInfoByIdLiveData(UUID.fromString(appPreference.uuidExtractProcess))
            .observe(this) { info ->
                when (info.state) {
                    WorkInfo.State.ENQUEUED -> {}
                    // Extract progress carries only a percentage and a file name; count and size
                    // are not read here.
                    WorkInfo.State.RUNNING -> {
                        val progress: Int = info.progress.getInt("DATA_PROGRESS", 0)
                        val fileName: String? = info.progress.getString("DATA_FILE_NAME")
                        updateProgressUIExtract(progress = progress, fileName = fileName.orEmpty())
                    }

                    WorkInfo.State.SUCCEEDED -> {
                        val outputPath = info.outputData.getString("DATA_OUTPUT_PATH").orEmpty()
                        dismissProcessDialog()
                        success.invoke(outputPath)
                        appPreference.uuidExtractProcess = ""
                    }

                    WorkInfo.State.FAILED -> {
                        val messageError =
                            info.outputData.getString("DATA_ERROR_MESSAGE").orEmpty()
                        val errorCode = info.outputData.getInt("DATA_ERROR_CODE", 0)
                        val outputNameFile =
                            info.outputData.getString("DATA_OUTPUT_NAME").orEmpty()
                        // When isErrorPass accepts the code, the output name is passed as
                        // errorPass's first argument and the message as its second, and no error
                        // dialog is shown.
                        if (errorCode.isErrorPass()) {
                            errorPass.invoke(outputNameFile, messageError)
                        } else {
                            // Outside the isErrorPass case, ERROR_EMPTY_LIST is suppressed exactly
                            // as in compress.
                            if (errorCode != BaseWorker.ERROR_EMPTY_LIST) {
                                showErrorDialog(messageError)
                            }
                        }
                        appPreference.uuidExtractProcess = ""
                        dismissProcessDialog()
                    }

                    WorkInfo.State.BLOCKED -> {
                        appPreference.uuidExtractProcess = ""
                        dismissProcessDialog()
                    }

                    WorkInfo.State.CANCELLED -> {
                        appPreference.uuidExtractProcess = ""
                        dismissProcessDialog()
                    }

                    else -> {
                        appPreference.uuidExtractProcess = ""
                        dismissProcessDialog()
                    }
                }
            }
    }

    /**
     * The dialog cannot be cancelled by the user; it closes only through dismissProcessDialog.
     */
    protected fun openActionProcessing() {
        supportFragmentManager.showOnce("SmartProcessingDialog") {
            SmartProcessingDialog.newInstance()
                .apply {
                    isCancelable = false
                    // On Android 13 this lambda is not invoked; runInBackground is reached only
                    // through the permission launcher, and only after the permission is granted.
                    bringToBackgroundEvent = {
                        checkNotificationForAndroid13 {
                            runInBackground()
                        }
                    }
                    onDoneClick = { outputPath: String, actionEvent: ActionEvent, isExtractMultipleFile: Boolean ->
                        openCompletedScreen(outputPath, actionEvent, isExtractMultipleFile)
                    }
                }
        }
    }

    /**
     * Compress and single-file extract launch through MainActivity's launchers, so nothing opens
     * when this activity is another subclass. Multi-file extract uses a plain startActivity and
     * works from any subclass.
     */
    private fun openCompletedScreen(outputPath: String, actionEvent: ActionEvent, isExtractMultipleFile: Boolean) {
        if (actionEvent == ActionEvent.COMPRESS) {
            (this as? MainActivity)?.openCompressSuccess?.launch(
                NewCompletedActivity.createIntent(
                    this,
                    actionEvent,
                    outputPath
                )
            )
        } else {
            if (isExtractMultipleFile) {
                startActivity(
                    NewCompletedActivity.createIntentFromExtractMultipleFile(
                        this,
                        outputPath
                    )
                )
            } else {
                (this as? MainActivity)?.openExtractSuccess?.launch(
                    NewCompletedActivity.createIntent(
                        this,
                        actionEvent,
                        outputPath
                    )
                )
            }
        }
    }

    /**
     * The lock-screen mode turned on here is turned off again by dismissProcessDialog and
     * onDestroy.
     */
    private fun runInBackground() {
        this@BaseActionActivity.activateLockScreen()
        this@BaseActionActivity.bringToBackground()
    }

    /**
     * On Android 13 allow is never called and the result arrives through
     * requestPermissionLauncher. On earlier versions allow always receives true.
     */
    private fun checkNotificationForAndroid13(allow: (Boolean) -> Unit) {
        if (isAndroid13()) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            allow.invoke(true)
        }
    }

    /**
     * On Android 13 neither this runInBackground call nor allow runs; only the launcher callback
     * can move the app to the background. On earlier versions allow receives true after the move.
     */
    fun handleClickRunInBackground(allow: (Boolean) -> Unit) {
        checkNotificationForAndroid13 {
            runInBackground()
            allow.invoke(it)
        }
    }

    /**
     * smartProcessDialog runs first so the lookup on the next line can find a dialog created for a
     * reattached observer.
     */
    private fun updateProgressUICompress(progress: Int, fileName: String, currentIndex: Int, size: Int) {
        smartProcessDialog()
        val dialog = getSmartProcessingDialog()
        dialog?.updateProgressCompress(
            progress = progress,
            fileName = fileName,
            count = currentIndex,
            size = size
        )
    }

    private fun updateProgressUIExtract(progress: Int, fileName: String) {
        smartProcessDialog()
        val dialog = getSmartProcessingDialog()
        dialog?.updateProgressExtract(progress, fileName)
    }

    /**
     * Creates the dialog only when the tag lookup finds none, so repeated progress updates reuse
     * one instance.
     */
    private fun smartProcessDialog() {
        val existDialog = getSmartProcessingDialog()
        if (existDialog == null) {
            openActionProcessing()
        }
    }

    /**
     * dismiss() throws if state was already saved. The catch then falls back to
     * dismissAllowingStateLoss; if deactivateLockScreen throws first, the mode may stay on.
     */
    protected fun dismissProcessDialog() {
        try {
            this@BaseActionActivity.deactivateLockScreen()
            getSmartProcessingDialog()?.dismiss()
        } catch (e: Exception) {
            getSmartProcessingDialog()?.dismissAllowingStateLoss()
        }
    }

    /**
     * The lock-screen mode is turned off before super.onDestroy, including when the activity is
     * destroyed for a configuration change.
     */
    override fun onDestroy() {
        this@BaseActionActivity.deactivateLockScreen()
        super.onDestroy()
    }
}
