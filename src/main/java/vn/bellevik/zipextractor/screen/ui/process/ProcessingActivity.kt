/*
 * Shows the progress of one extract or compress job run through WorkManager and reacts to how it
 * ends. onCreate reads the file, action type and job settings from intent extras and builds a
 * two-item list: the progress card at index 0 and a hidden ad card after it. onStartAction then
 * either enqueues a worker or reattaches to one whose request id is saved in appPreference. A
 * LiveData observer sends running, success and error states to onProgress, onSuccess and onError.
 * Any finished state clears the saved ids, and a password error opens a dialog that restarts the
 * action with the new password.
 */
package vn.bellevik.zipextractor.screen.ui.process

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

import java.io.File
import java.util.UUID

import unnamed.isErrorPass

import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.ActivityProcessingBinding
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.ActionEvent
import vn.bellevik.zipextractor.domain.CompressData
import vn.bellevik.zipextractor.domain.ExtractData
import vn.bellevik.zipextractor.domain.isCancel
import vn.bellevik.zipextractor.domain.isError
import vn.bellevik.zipextractor.domain.isRunning
import vn.bellevik.zipextractor.domain.isSuccess
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.showOnce
import vn.bellevik.zipextractor.screen.service.ExtractWorker
import vn.bellevik.zipextractor.screen.service.ZipWorker
import vn.bellevik.zipextractor.screen.ui.base.BaseActionActivity
import vn.bellevik.zipextractor.screen.ui.completed.NewCompletedActivity
import vn.bellevik.zipextractor.screen.ui.main.AMCFileAdapter
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.main.MainActivity
import vn.bellevik.zipextractor.screen.ui.main.putDataCompress
import vn.bellevik.zipextractor.screen.ui.main.putDataExtract
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.dialog.InputPasswordDialog
import vn.bellevik.zipextractor.screen.utils.dialog.showAlert

/**
 * The back button, the result button and the password dialog drive navigation or a restart from
 * here, while the worker observers drive every change to the list.
 */
class ProcessingActivity : BaseActionActivity() {
    private lateinit var binding: ActivityProcessingBinding

    /**
     * Falls back to AMCFile.EMPTY when the extra is missing or of another type. This happens for
     * intents from createIntentFromNotification and createIntentCompress, which never put this
     * extra. API 33+ uses the typed getter, and older versions cast instead.
     */
    private val amcFile: AMCFile by lazy {
        val amcFile =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getParcelableExtra(EXTRA_AMC_FILE, AMCFile::class.java)
            else
                intent.getParcelableExtra<Parcelable>(EXTRA_AMC_FILE) as? AMCFile
        amcFile ?: AMCFile.EMPTY
    }

    /**
     * Both are vars because onCreate fills them after construction, and the password dialog later
     * replaces extractData with a copy that holds the entered password.
     */
    private var extractData: ExtractData = ExtractData.EMPTY
    private var compressData: CompressData = CompressData.EMPTY
    /**
     * True when the activity is recreated from saved state. The run*Worker methods then refuse to
     * enqueue a fresh request and only reattach to a saved one.
     */
    private var isRestored = false

    /**
     * Defaults to EXTRACT when the extra is absent, so any intent without an action type starts
     * the extract path.
     */
    private val zipActionType: ActionEvent by lazy {
        val actionEvent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getSerializableExtra(EXTRA_ZIP_ACTION_TYPE, ActionEvent::class.java)
            else
                intent.getSerializableExtra(EXTRA_ZIP_ACTION_TYPE) as? ActionEvent
        actionEvent ?: ActionEvent.EXTRACT
    }

    private val amcFileAdapter: AMCFileAdapter by lazy {
        AMCFileAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProcessingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView touches the lazy amcFile and zipActionType, so they are resolved from the
        // intent here, before the job data is read below.
        initView()
        setupListener()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            extractData = intent.getParcelableExtra(EXTRA_DATA, ExtractData::class.java)
                ?: ExtractData.EMPTY
        else
            extractData =
                (intent.getParcelableExtra<Parcelable>(EXTRA_DATA) as? ExtractData) ?: ExtractData.EMPTY

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            compressData =
                intent.getParcelableExtra(EXTRA_COMPRESS_DATA, CompressData::class.java)
                    ?: CompressData.EMPTY
        else
            compressData =
                (intent.getParcelableExtra<Parcelable>(EXTRA_COMPRESS_DATA) as? CompressData) ?: CompressData.EMPTY


        // Must be set before onStartAction, because the run*Worker methods check it to decide
        // whether they may enqueue.
        isRestored = savedInstanceState != null
        onStartAction()
    }

    /**
     * Subscriptions go into the base class's compositeDisposable.
     */
    private fun setupListener() {
        compositeDisposable.addAll(
            binding.toolbar.btnBack.click {
                // Uses BaseActionActivity's exitOnBackPressed, not the confirmation override
                // defined later in this class.
                super.exitOnBackPressed()
            },
            binding.toolbar.btnAction2.click {
                openCompleted()
            },
            binding.btnRunInBackground.click {
                handleClickRunInBackground {
                }
            },
        )
    }

    private fun initView() {
        binding.apply {
            // Stays hidden until onSuccess shows it with either the result or the main-screen
            // label.
            toolbar.btnAction2.isVisible = false
            toolbar.title.text = getString(R.string.smart_processing)

            val linearLayoutManager = LinearLayoutManager(this@ProcessingActivity)
            binding.recyclerView.layoutManager = linearLayoutManager
            binding.recyclerView.adapter = amcFileAdapter
            // With no animator, the frequent notifyItemChanged calls during progress redraw the
            // card without item animations.
            binding.recyclerView.itemAnimator = null

            amcFileAdapter.clearItems()
            amcFileAdapter.addItems(
                listOf(
                    FileViewType.ZipConvertingType(
                        amcFile = amcFile,
                        progress = 0,
                        state = -1,
                        outputPath = "",
                        textContentCompress = "",
                        fileNameCompress = "",
                        zipActionType = zipActionType,
                        onIconClick = Fun2Callback { outputPath, state -> onItemClickFile(
                            outputPath,
                            false,
                            state
                        ) },
                        onItemClick = Fun2Callback { outputPath, state -> onItemClickFile(
                            outputPath,
                            true,
                            state
                        ) }
                    ),
                    FileViewType.ZipConvertingAdType(show = false)
                )
            )
        }
    }

    /**
     * Reacts only when the card has no output path. State 999 reopens the password dialog. Any
     * other state, including -1 before completion, shows an error alert that finishes the
     * activity.
     */
    private fun onItemClickFile(path: String, isRootClick: Boolean, state: Int) {
        if (path.isBlank()) {
            if (state == 999) {//state 999 is error pass dialog
                showInputPassDialog()
            } else {
                showAlertError("File error")
            }
        }
    }

    /**
     * Each branch matches one ActionEvent, so at most one job starts, and any other action value
     * starts nothing.
     */
    private fun onStartAction() {//start extract or compress
        if (zipActionType == ActionEvent.EXTRACT) {
            onExtract()
        }
        if (zipActionType == ActionEvent.COMPRESS) {//start onCompress here
            onCompress()
        }
    }

    private fun onCompress() {
        val inputData = putDataCompress(
            compressData.password,
            compressData.compressTypeValue,
            compressData.compressLevel,
            compressData.outputPath
        )
        runCompressWorker(inputData)
    }

    /**
     * With no saved id, it returns without observing if the screen was restored or has no compress
     * data. Otherwise it saves the new request id before enqueuing. If an id is already saved, as
     * when reopened from a notification, it skips enqueueing and only observes that job. The
     * observer is tied to this activity's lifecycle.
     */
    private fun runCompressWorker(inputData: Data) {
        if (appPreference.uuidCompressProcess.isBlank()) {//enqueue a new request only if none is saved
            if (isRestored || compressData == CompressData.EMPTY) return
            val compressRequest = OneTimeWorkRequest.Builder(ZipWorker::class.java)
                .setInputData(inputData).build()
            val uuid = compressRequest.id.toString()
            appPreference.uuidCompressProcess = uuid
            WorkManager.getInstance(applicationContext).enqueue(compressRequest)
        }

        WorkManager.getInstance(applicationContext)
            .getWorkInfoByIdLiveData(UUID.fromString(appPreference.uuidCompressProcess)).observe(
                this
            ) { workInfo: WorkInfo ->
                //progress
                if (workInfo.state.isRunning()) {
                    // The third argument reads as done/total, e.g. DATA_CURRENT_COUNT 3 and
                    // DATA_SIZE_COMPRESS 10 give "3/10"; missing keys give "0/0".
                    onProgress(
                        workInfo.progress.getString("DATA_FILE_NAME").orEmpty(),
                        workInfo.progress.getInt("DATA_PROGRESS", 0),
                        "${workInfo.progress.getInt("DATA_CURRENT_COUNT", 0)}/${
                            workInfo.progress.getInt("DATA_SIZE_COMPRESS", 0)
                        }"
                    )
                }
                if (workInfo.state.isSuccess()) {
                    val path = workInfo.outputData.getString("DATA_OUTPUT_PATH")
                    onSuccess(path.orEmpty())
                }

                if (workInfo.state.isError()) {
                    val errorCode = workInfo.outputData.getInt(
                        "DATA_ERROR_CODE",
                        0
                    )
                    val errorMes = workInfo.outputData.getString("DATA_ERROR_MESSAGE")
                    onError(errorCode, errorMes.orEmpty())
                }
                // isFinished is true for succeeded, failed and cancelled states, so this runs
                // after onSuccess or onError in the same callback.
                if (workInfo.state.isFinished) {
                    this@ProcessingActivity.updateFinish()
                }

                if (workInfo.state.isCancel()) {
                }
            }
    }

    /**
     * Clears the saved request ids through appPreference.clearAllUUID, hides the background button
     * and retitles the toolbar. The UI part runs on the main thread.
     */
    private fun updateFinish() {
        appPreference.clearAllUUID()
        this@ProcessingActivity.runOnUiThread {
            binding.btnRunInBackground.isVisible = false
            binding.toolbar.title.text = getString(R.string.text_completed)
        }
    }

    private fun onExtract() {
        // After a password retry this is the password entered in the dialog, not the one from the
        // intent.
        val password = extractData.password
        val outputPath = extractData.outputPath
        val inputData = putDataExtract(amcFile.path, password, outputPath)
        runExtractWorker(inputData)
    }

    /**
     * Follows the same enqueue-or-reattach rule as runCompressWorker. After a password failure,
     * updateFinish has already cleared the saved id. The dialog also resets isRestored, so the
     * retry enqueues a new request with the new password.
     */
    private fun runExtractWorker(inputData: Data) {
        if (appPreference.uuidExtractProcess.isBlank()) {//enqueue a new request only if none is saved
            if (isRestored || extractData == ExtractData.EMPTY) return
            val extractRequest = OneTimeWorkRequest.Builder(ExtractWorker::class.java)
                .setInputData(inputData).build()
            val uuid = extractRequest.id.toString()
            appPreference.uuidExtractProcess = uuid
            WorkManager.getInstance(applicationContext).enqueue(extractRequest)
        }

        WorkManager.getInstance(applicationContext)
            .getWorkInfoByIdLiveData(UUID.fromString(appPreference.uuidExtractProcess)).observe(
                this
            ) { workInfo: WorkInfo ->
                //progress
                if (workInfo.state.isRunning()) {
                    // Extraction reports only a percentage and a file name, so the count text is
                    // passed as an empty string.
                    val progress = workInfo.progress.getInt("DATA_PROGRESS", 0)
                    onProgress(
                        workInfo.progress.getString("DATA_FILE_NAME").orEmpty(),
                        progress,
                        ""
                    )
                }
                if (workInfo.state.isSuccess()) {
                    val path = workInfo.outputData.getString("DATA_OUTPUT_PATH")
                    onSuccess(path.orEmpty())
                }

                if (workInfo.state.isError()) {
                    val errorMes = workInfo.outputData.getString("DATA_ERROR_MESSAGE")
                    val errorCode = workInfo.outputData.getInt(
                        "DATA_ERROR_CODE",
                        0
                    )
                    val zipFileName = workInfo.outputData.getString("DATA_OUTPUT_NAME")
                    onError(errorCode, errorMes.orEmpty())
                }
                if (workInfo.state.isFinished) {
                    this@ProcessingActivity.updateFinish()
                }

                if (workInfo.state.isCancel()) {
                }
            }
    }

    /**
     * Mutates the card at index 0 in place and redraws only that row. It returns silently if index
     * 0 is not a ZipConvertingType.
     */
    private fun onProgress(
        path: String,
        progressValue: Int,
        textContentCompress: String
    ) {
        val position = 0
        val item = amcFileAdapter.items.getOrNull(position) as? FileViewType.ZipConvertingType
            ?: return
        item.progress = progressValue
        item.textContentCompress = textContentCompress
        item.fileNameCompress = path
        amcFileAdapter.notifyItemChanged(position)
    }

    /**
     * Also used for password failures with an empty path and isErrorPass true, so the card can be
     * marked 999 without any output.
     */
    private fun onSuccess(path: String, isErrorPass: Boolean = false) {
        binding.toolbar.btnAction2.isVisible = true

        when (path.isBlank()) {
            true -> {
                binding.toolbar.btnAction2.text = getString(R.string.open_main)
            }

            else -> {
                val file = File(path)

                // An empty file, or a directory whose listFiles is empty or null, counts as no
                // result. For example, an extraction into a folder left with zero entries gets the
                // open_main label and no ad.
                val isFile: Boolean = file.isFile && file.length() > 0
                val isFolder: Boolean = file.isDirectory && file.listFiles()?.isNotEmpty() == true

                when (isFile || isFolder) {
                    true -> {
                        this.showAd(amcFileAdapter)

                        binding.toolbar.btnAction2.text = getString(R.string.text_result)
                    }

                    else -> {
                        binding.toolbar.btnAction2.text = getString(R.string.open_main)
                    }
                }
            }
        }

        val position = 0
        val item = amcFileAdapter.items.getOrNull(position) as? FileViewType.ZipConvertingType
            ?: return//index 0 is card compress
        item.outputPath = path
        // Blank path with a password error gives 999, blank path otherwise gives 1, and any
        // non-blank path gives 0. Progress is forced to 100 in every case.
        item.state = if (path.isBlank()) {
            if (isErrorPass) 999 else 1
        } else 0
        item.progress = 100
        amcFileAdapter.notifyItemChanged(position)
    }

    /**
     * Password errors first mark the card through onSuccess and then ask for a password. Other
     * errors show an alert whose confirmation closes this screen.
     */
    private fun onError(errorCode: Int, errorMessage: String) {
        if (errorCode.isErrorPass()) {
            onSuccess("", true)
            showInputPassDialog()
        } else {
            showAlertError(errorMessage)
        }
    }

    private fun showAlertError(mes: String) {
        // A blank message becomes a default for the action, e.g. "Compress file error" when
        // zipActionType is COMPRESS.
        val convertMes = mes.ifBlank { if (zipActionType == ActionEvent.COMPRESS) "Compress file error" else "Extract file error" }
        showAlert(
            "Error",
            convertMes
        ) {
            this.finish()
        }
    }

    /**
     * showOnce uses the tag to control how the dialog is shown. On OK, the password is copied only
     * into extractData and isRestored is cleared so a new request may be enqueued. onStartAction
     * then reruns the current action type.
     */
    private fun showInputPassDialog() {
        supportFragmentManager.showOnce("InputPasswordDialog") {
            InputPasswordDialog.getInstance().apply {
                this.onOkClick = { password ->
                    extractData = extractData.copy(
                        password = password
                    )
                    this@ProcessingActivity.isRestored = false
                    this@ProcessingActivity.onStartAction()
                }
            }
        }
    }

    /**
     * Flips the first ad item to visible and redraws it. It does nothing if the list holds no ad
     * item.
     */
    private fun showAd(amcFileAdapter: AMCFileAdapter) {
        val indexOfSaveSetting =
            amcFileAdapter.items.indexOfFirst {
                it is FileViewType.ZipConvertingAdType
            }.takeIf { it != -1 } ?: return
        (amcFileAdapter.items[indexOfSaveSetting] as FileViewType.ZipConvertingAdType).show =
            true

        amcFileAdapter.notifyItemChanged(indexOfSaveSetting)
    }

    /**
     * Returns the card's output path, or "" when the first item is not the card or its path is
     * null or blank.
     */
    private fun getOutputPath(amcFileAdapter: AMCFileAdapter): String =
        (amcFileAdapter.items.firstOrNull() as? FileViewType.ZipConvertingType)?.outputPath.takeIf { !it.isNullOrBlank() }
            .orEmpty()

    /**
     * With no output path it restarts MainActivity as a new task and closes this task's
     * activities. Otherwise it opens the completed screen with the action type and path, then
     * finishes.
     */
    private fun openCompleted() {
        val path = getOutputPath(this.amcFileAdapter)
        if (path.isBlank()) {//start main activity
            startActivity(MainActivity.createIntent(this, newTask = true))
            finishAffinity()
        } else {
            startActivity(
                NewCompletedActivity.createIntent(
                    this,
                    this.zipActionType,
                    path
                )
            )
            finish()
        }
    }

    /**
     * Asks for confirmation first, and only stops the work once the user accepts.
     */
    public override fun exitOnBackPressed() {
        showAlert(
            "Attention",
            "Do you want stop action?"
        ) {
            onStopAction()
        }
    }

    private fun onStopAction() {
        // Cancels every job in this app's WorkManager, not just the one shown here. It then clears
        // the saved ids, so no later screen reattaches to them.
        WorkManager.getInstance(this).cancelAllWork()
        appPreference.clearAllUUID()

        startActivity(MainActivity.createIntent(this, newTask = true))
        ActivityCompat.finishAffinity(this)
    }

    companion object {
        private const val EXTRA_AMC_FILE = "EXTRA_AMC_FILE"
        private const val EXTRA_COMPRESS_DATA = "EXTRA_COMPRESS_DATA"
        private const val EXTRA_ZIP_ACTION_TYPE = "EXTRA_ZIP_ACTION_TYPE"
        private const val EXTRA_DATA = "EXTRA_DATA"
        const val ERROR_PASS = "ERROR_PASS"

        /**
         * Carries only the action type, so the file and job data fall back to their EMPTY values.
         * The screen can then only reattach to a request id saved in appPreference; with none
         * saved, the run*Worker method returns without enqueuing or observing.
         */
        fun createIntentFromNotification(context: Context, actionEvent: ActionEvent) =
            Intent(context, ProcessingActivity::class.java).apply {
                this.putExtra(EXTRA_ZIP_ACTION_TYPE, actionEvent)
            }

        /**
         * The extract path needs all three extras: the source file for amcFile.path, the password
         * and output settings, and the action type.
         */
        fun createIntentExtract(
            context: Context,
            amcFile: AMCFile,
            extractData: ExtractData
        ) = Intent(context, ProcessingActivity::class.java).apply {
            this.putExtra(EXTRA_DATA, extractData)
            this.putExtra(EXTRA_ZIP_ACTION_TYPE, ActionEvent.EXTRACT)
            putExtra(
                EXTRA_AMC_FILE, amcFile
            )
        }

        /**
         * Carries no AMCFile, so the progress card of a compress job is built from AMCFile.EMPTY.
         */
        fun createIntentCompress(context: Context, compressData: CompressData) =
            Intent(context, ProcessingActivity::class.java).apply {
                putExtra(
                    EXTRA_COMPRESS_DATA, compressData
                )
                this.putExtra(EXTRA_ZIP_ACTION_TYPE, ActionEvent.COMPRESS)
            }
    }
}
