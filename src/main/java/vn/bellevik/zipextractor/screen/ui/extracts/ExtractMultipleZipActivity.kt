/*
 * Lists the archive files currently held by the file repository, lets the user preview or remove
 * them, and extracts them all in one background WorkManager job into a folder under
 * Constants.EXTRACTED_PATH. Pressing extract stores the new job's id in appPreference and observes
 * that id; running updates feed per-file progress into the matching adapter rows. When the job
 * ends, per-file results read from appPreference redraw the rows and the status text. The stored
 * selection is then deleted from the repository, and the output folder is added to history if any
 * file succeeded. The screen returns either the output folder or one failed archive's path to its
 * caller through setResult.
 */
package vn.bellevik.zipextractor.screen.ui.extracts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.safedk.android.utils.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.UUID
import timber.log.Timber
import unnamed.isSuccess
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.ActivityExtractMultipleZipBinding
import vn.bellevik.zipextractor.domain.ActionEvent
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.formatDateTime
import vn.bellevik.zipextractor.extension.showOnce
import vn.bellevik.zipextractor.screen.Constants
import vn.bellevik.zipextractor.screen.google.ad_2025.CacheAd
import vn.bellevik.zipextractor.screen.service.ExtractFilesWorker
import vn.bellevik.zipextractor.screen.ui.action.SmartZipFileContentOnlyViewDialog
import vn.bellevik.zipextractor.screen.ui.main.AMCFileAdapter
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.main.ZipFileSelectedDetailConverter
import vn.bellevik.zipextractor.screen.ui.pro.Super20kProActivity
import vn.bellevik.zipextractor.screen.ui.base.BaseActivity
import vn.bellevik.zipextractor.screen.utils.ToastUtil
import vn.bellevik.zipextractor.screen.utils.action.Fun1Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.dialog.showAlert
import vn.bellevik.zipextractor.screen.utils.dialog.showConfirm

class ExtractMultipleZipActivity : BaseActivity() {
    companion object {
        /**
         * Result extra keys: EXTRA_FILE_EXTRACT carries the input path of an archive that failed
         * on its password, and EXTRA_OUTPUT_FOLDER carries the folder of a finished run.
         */
        const val EXTRA_FILE_EXTRACT = "EXTRA_FILE_EXTRACT"
        const val EXTRA_OUTPUT_FOLDER = "EXTRA_OUTPUT_FOLDER"

        /**
         * Non-pro users may extract at most this many rows per run; with 4 rows extraction starts,
         * with 5 the upgrade prompt appears instead.
         */
        private const val MAX_FILE_FOR_FREE_VERSION = 4
        fun createIntent(context: Context): Intent {
            return Intent(context, ExtractMultipleZipActivity::class.java)
        }

        /**
         * Builds the same intent as createIntent with no extras; the activity reads no intent
         * extras, so both open the same screen.
         */
        fun createIntentFromNotification(context: Context): Intent {
            return Intent(context, ExtractMultipleZipActivity::class.java)
        }

        // Logs the call, then starts the activity only when an intent is given
        @JvmStatic
        fun safedk_ExtractMultipleZipActivity_startActivity(activity: ExtractMultipleZipActivity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Lvn/bellevik/zipextractor/screen/ui/extracts/ExtractMultipleZipActivity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityExtractMultipleZipBinding
    private val amcFileAdapter by lazy { AMCFileAdapter() }

    /**
     * Set in onCreate and then reused as the worker input, in the status message, in history and
     * in the returned result.
     */
    private var outputFolder = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExtractMultipleZipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The folder name comes from formatDateTime of the current time, computed each time
        // onCreate runs.
        outputFolder = File(Constants.EXTRACTED_PATH, formatDateTime(System.currentTimeMillis())).absolutePath
        initView()
        binding.myAdView.showAd("ca-app-pub-0000000000000000/0000000000", CacheAd.SCREEN.EXTRACT)
    }

    private fun initView() {
        binding.toolBar.title.text = getString(R.string.smart_extract)
        setupListener()
        initRecycler()
        loadData()
    }

    private fun setupListener() {
        compositeDisposable.addAll(
            binding.toolBar.btnBack.click {
                showAlertConfirmStopWorker()
            },
            binding.btnBackButton.click { finish() },
            binding.btnExtract.click { checkCountBeforeExtract() },
            binding.btnOpenResult.click { openResult() }
        )
    }

    private fun initRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = amcFileAdapter
        // With no item animator, the frequent notifyItemChanged calls from progress updates redraw
        // rows without change animations.
        binding.recyclerView.itemAnimator = null
    }

    // region private methods
    private fun loadData() {
        // Each emission replaces the whole adapter content with the archives only; because
        // observeOn comes first, the filter and the conversion run on the main thread.
        compositeDisposable.add(
            fileRepository.getAllFiles()
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.filter { amcFile -> amcFile.isArchive } }
                .map { convert(it) }
                .subscribe(
                    { data ->
                        amcFileAdapter.clearItems()
                        amcFileAdapter.addItems(data)
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * Turns the archives into rows through ZipFileSelectedDetailConverter, wiring three callbacks
     * that act on this activity.
     */
    private fun convert(list: List<AMCFile>): List<FileViewType> {
        val onDelete = Fun2Callback { _: Int, file: AMCFile ->
            if (amcFileAdapter.itemCount == 1) {
                ToastUtil.showToast(this, getString(R.string.txt_you_must_keep_at_least_1_file))
            } else {
                // The row is dropped and the home actions refreshed only inside removeFile's
                // completion callback.
                removeFile(file) {
                    amcFileAdapter.removeItemZipFileSelected(file)
                    updateActionHome(false, true)
                }
            }
        }

        val onClick = Fun2Callback { _: Int, file: AMCFile ->
            previewFile(file)
        }

        // Gets a row's stored worker result. Success shows its child output folder, a
        // wrong-password result offers to reopen that single archive in the normal extract flow,
        // and any other failure toasts its error message.
        val retryOnPassword = Fun1Callback { zipOutputData: ExtractFilesWorker.ZipOutputData ->
            if (zipOutputData.isSuccess) {
                showViewResult(zipOutputData.outputPathFolderChild)
            } else if (zipOutputData.isErrorPass) {
                showConfirmOpenExtractScreen(zipOutputData)
            } else {
                ToastUtil.showToast(this, zipOutputData.errorMessage)
            }
        }
        return ZipFileSelectedDetailConverter(onClick, onDelete, retryOnPassword).convert(list)
    }

    /**
     * Matches the row by amcFile.path. If nothing matches, indexOfFirst returns -1, which equals
     * NO_POSITION, so the update is dropped. Otherwise the item is changed in place and only that
     * position is redrawn.
     */
    private fun updateProgress(adapter: AMCFileAdapter, path: String, progress: Int, zipOutputData: ExtractFilesWorker.ZipOutputData) {
        val position = adapter.items.indexOfFirst {
            it is FileViewType.ZipFileSelectedType && it.amcFile.path == path
        }
        if (position != RecyclerView.NO_POSITION) {
            val item = adapter.items[position] as FileViewType.ZipFileSelectedType
            item.progress = progress
            item.zipOutputData = zipOutputData
            adapter.notifyItemChanged(position)
        }
    }

    private fun checkCountBeforeExtract() {
        val cnt = amcFileAdapter.itemCount
        // Pro users are never limited by the row count.
        if (appPreference.isPro()) {
            extractFile()
        } else if (cnt > MAX_FILE_FOR_FREE_VERSION) {
            showAlertFreeVersion()
        } else {
            extractFile()
        }
    }

    /**
     * The success callback ignores the output path it receives; it redraws the rows from the
     * stored per-file results.
     */
    private fun extractFile() {
        extractWorker(
            {
                updateView()
            },
            { _, err ->
                ToastUtil.showToast(this, err)
                updateView()
            }
        )
    }

    /**
     * The worker's input holds only the output folder; the list of archives is not part of it.
     */
    private fun putDataExtract(outputFolder: String?): Data {
        return Data.Builder()
            .putString("DATA_OUTPUT_PATH", outputFolder)
            .build()
    }

    /**
     * Hiding the button stops a second press. cancelAllWork cancels every job of this app's
     * WorkManager, not only earlier extractions. The id is saved before enqueueing so
     * getExtractProcessWorker can look the job up.
     */
    private fun extractWorker(success: (String) -> Unit, errorPass: (String, String) -> Unit) {
        binding.btnExtract.visibility = View.GONE
        WorkManager.getInstance(this).cancelAllWork()
        val worker = OneTimeWorkRequest.Builder(ExtractFilesWorker::class.java)
            .setInputData(putDataExtract(outputFolder))
            .build()
        appPreference.uuidExtractFilesProcess = worker.id.toString()
        WorkManager.getInstance(applicationContext).enqueue(worker)
        getExtractProcessWorker(success, errorPass)
    }

    private fun getExtractProcessWorker(success: (String) -> Unit, errorPass: (String, String) -> Unit) {
        // With no stored id there is nothing to observe.
        if (appPreference.uuidExtractFilesProcess.isEmpty()) {
            return
        }
        // UUID.fromString throws IllegalArgumentException if the stored string is not a valid
        // UUID.
        val uuid = UUID.fromString(appPreference.uuidExtractFilesProcess)
        val workInfoLiveData = WorkManager.getInstance(applicationContext).getWorkInfoByIdLiveData(uuid)
        // The observer is bound to this activity's lifecycle. It receives the current state first,
        // then each change.
        workInfoLiveData.observe(this) { workInfo ->
            when (workInfo.state) {
                WorkInfo.State.RUNNING -> {
                    val progress = workInfo.progress.getInt("DATA_PROGRESS", 0)
                    // The file name is passed on as a path, so a row updates only when this value
                    // equals that row's amcFile.path.
                    val nameFile = workInfo.progress.getString("DATA_FILE_NAME")
                    updateProgressUIExtract(progress, nameFile ?: "")
                }
                WorkInfo.State.ENQUEUED -> {
                }
                // A failed job redraws from the stored per-file results, the same as a finished
                // run.
                WorkInfo.State.FAILED -> {
                    val error = workInfo.outputData.getString("DATA_ERROR_MESSAGE")
                    val errorCode = workInfo.outputData.getInt("DATA_ERROR_CODE", 0)
                    val nameFile = workInfo.outputData.getString("DATA_OUTPUT_NAME")
                    updateView()
                }
                WorkInfo.State.BLOCKED,
                WorkInfo.State.CANCELLED
                -> {
                    // Clears the stored ids through appPreference, without any view update.
                    appPreference.clearAllUUID()
                }
                WorkInfo.State.SUCCEEDED -> {
                    val data = workInfo.outputData.getString("DATA_OUTPUT_PATH")
                    // A missing output path is passed on as an empty string before the ids are
                    // cleared.
                    success.invoke(data ?: "")
                    appPreference.clearAllUUID()
                }
            }
        }
    }

    private fun updateView() {
        // Each stored result is drawn at progress 100 with its data, so the rows switch to result
        // state. With one success out of three, the open-result button shows, the back button
        // hides, and the folder path appears in the normal text colour. With none, the back button
        // shows and a red failure message appears.
        val dataList = appPreference.getExtractMultipleData2()
        dataList.forEach {
            updateProgressUIExtract(100, it.fileInputPath, it)
        }
        val hasSuccess = dataList.any { it.code.isSuccess() }
        binding.btnOpenResult.isVisible = hasSuccess
        binding.btnExtract.visibility = View.GONE
        binding.btnBackButton.isVisible = hasSuccess.not()
        val msg = if (hasSuccess) {
            getString(R.string.txt_final_output_path_extract_multiple, outputFolder) to R.color.color_text_app
        } else {
            getString(R.string.txt_extracting_all_files_failed) to R.color.red
        }
        binding.txtError.visibility = View.VISIBLE
        binding.txtError.setTextColor(ContextCompat.getColor(this, msg.second))
        binding.txtError.text = msg.first
        if (hasSuccess) {
            insertToHistory()
        }
        // The selection is deleted whether or not any file succeeded.
        unSelectAllFileSelected()
    }

    private fun updateProgressUIExtract(
        progress: Int,
        path: String,
        zipOutputData: ExtractFilesWorker.ZipOutputData = ExtractFilesWorker.ZipOutputData.EMPTY
    ) {
        updateProgress(
            amcFileAdapter,
            path,
            progress,
            zipOutputData
        )
    }

    /**
     * Hands the output folder back to the caller and closes the screen.
     */
    private fun openResult() {
        val data = Intent()
        data.putExtra(EXTRA_OUTPUT_FOLDER, outputFolder)
        setResult(RESULT_OK, data)
        finish()
    }

    private fun showAlertConfirmStopWorker() {
        val msg = getString(R.string.txt_confirm_stop_action)
        showConfirm("Alert", msg, okListener = {
            finish()
        })
    }

    private fun showViewResult(path: String) {
        showAlert("Output path", path)
    }

    private fun showConfirmOpenExtractScreen(zipOutputData: ExtractFilesWorker.ZipOutputData) {
        val msg = getString(R.string.txt_alert_extract_error_pass)
        showConfirm("Incorrect password", msg, okListener = {
            backToMainAndOpenExtract(zipOutputData)
        })
    }

    private fun showAlertFreeVersion() {
        val msg = getString(R.string.txt_alert_extract_multiple_paid_version, MAX_FILE_FOR_FREE_VERSION)
        showConfirm("Free version", msg, okListener = {
            safedk_ExtractMultipleZipActivity_startActivity(this, Super20kProActivity.createIntent(this))
        })
    }

    /**
     * Returns the failed archive's input path so the caller can open it for a single extraction.
     */
    private fun backToMainAndOpenExtract(zipOutputData: ExtractFilesWorker.ZipOutputData) {
        val data = Intent()
        data.putExtra(EXTRA_FILE_EXTRACT, zipOutputData.fileInputPath)
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * Clearing the stored results here means the next opening of this screen starts without the
     * old ones.
     */
    override fun onDestroy() {
        CacheAd.getInstance().destroyAd(CacheAd.SCREEN.EXTRACT)
        appPreference.clearExtractMultipleData()
        super.onDestroy()
    }

    private fun unSelectAllFileSelected() {
        // deleteAll runs on the io scheduler, and the home actions refresh on the main thread when
        // it completes.
        compositeDisposable.add(
            fileRepository.deleteAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        updateActionHome()
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    // endregion
    private fun insertToHistory() {
        // No subscribeOn is set, so insertHistory runs on whatever scheduler the repository uses;
        // errors are only logged.
        compositeDisposable.add(
            fileRepository.insertHistory(outputFolder, ActionEvent.EXTRACT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    private fun previewFile(zipFile: AMCFile) {
        // The dialog is built by the lambda and registered under this tag.
        supportFragmentManager.showOnce("SmartZipFileContentOnlyViewDialog") {
            SmartZipFileContentOnlyViewDialog.newInstance(zipFile)
        }
    }

    /**
     * The system back action goes through the same confirmation as the toolbar back button.
     */
    override fun exitOnBackPressed() {
        showAlertConfirmStopWorker()
    }
}
