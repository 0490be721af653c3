/*
 * Collects an output folder, folder name and password for extracting an archive, then opens
 * ProcessingActivity. Values passed through createIntent are read lazily from the intent:
 * bindPassView fills the form, setupListener wires the buttons and setupRecycler fills the name
 * hints. Pressing extract runs this chain: saveLocalBeforeExtract, then
 * checkOutputPathBeforeExtract, then saveAndExtract, then an optional confirm dialog, then
 * onNextScreen, then extract. The last step reads the stored files from fileRepository. folderSave
 * is mutable state shared by the folder picker, path validation and the output-path preview.
 */
package vn.bellevik.zipextractor.screen.ui.action.extract

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import timber.log.Timber
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.ActivityExtractBinding
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.ExtractData
import vn.bellevik.zipextractor.domain.ItemHintAction
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.hideAndShowPassword
import vn.bellevik.zipextractor.extension.hideKeyBoard
import vn.bellevik.zipextractor.extension.setHideKeyboardOnTouchOutside
import vn.bellevik.zipextractor.extension.setVisible
import vn.bellevik.zipextractor.extension.shake
import vn.bellevik.zipextractor.extension.showOnce
import vn.bellevik.zipextractor.extension.startActivityForResult
import vn.bellevik.zipextractor.extension.validateAll
import vn.bellevik.zipextractor.screen.Constants
import vn.bellevik.zipextractor.screen.google.ad_2025.CacheAd
import vn.bellevik.zipextractor.screen.ui.action.ActionHintAdapter
import vn.bellevik.zipextractor.screen.ui.base.BaseActivity
import vn.bellevik.zipextractor.screen.ui.internal_storage.InternalStorageActivity
import vn.bellevik.zipextractor.screen.ui.process.ProcessingActivity
import vn.bellevik.zipextractor.screen.utils.ToastUtil
import vn.bellevik.zipextractor.screen.utils.dialog.CommonDialog
import vn.bellevik.zipextractor.screen.utils.dialog.ConfirmUnZipDialog
import vn.bellevik.zipextractor.screen.utils.dialog.showAlert
import vn.bellevik.zipextractor.screen.utils.files.FileUtils

class ExtractActivity : BaseActivity() {
    private lateinit var binding: ActivityExtractBinding
    /**
     * Each lazy value reads its intent extra only on first access; a missing extra falls back to
     * false or an empty string.
     */
    private val extractFromZipFileDialog: Boolean by lazy {
        intent?.getBooleanExtra(ARGS_EXTRACT_FROM_ZIP_FILE_DIALOG, false) ?: false
    }
    private val errorMessage: String by lazy {
        intent?.getStringExtra(ARGS_ERROR_MESSAGE) ?: ""
    }
    /**
     * Supplies both the default folder (its parent) and the prefilled name (its name without
     * extension), e.g. "/x/y/photos.zip" gives folder "/x/y" and name "photos".
     */
    private val outputName: String by lazy {
        intent?.getStringExtra(ARGS_OUTPUT_NAME) ?: ""
    }
    private val password: String by lazy {
        intent?.getStringExtra(ARGS_PASS) ?: ""
    }

    private val actionHintAdapter: ActionHintAdapter by lazy { ActionHintAdapter() }
    /**
     * Re-queried on every read, so it reflects whichever hint the adapter currently marks as
     * selected.
     */
    private val currentHintName get() = actionHintAdapter.getCurrentHintName()

    /**
     * Replaced by outputName's parent in bindPassView and by the folder picker result; read
     * whenever the output path is built or shown.
     */
    private var folderSave: String = Constants.EXTRACTED_PATH
    /**
     * Set by the banner's click callback; once true, saveAndExtract skips the confirmation dialog.
     */
    private var adClicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExtractBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        loadNativeAds()
    }

    private fun initView() {
        binding.toolBar.title.text = getString(R.string.smart_extract)
        binding.toolBar.btnBack.click {
            finish()
        }
        binding.root.setHideKeyboardOnTouchOutside(listOf(R.id.iconCancel, R.id.iconEye))
        bindPassView()
        setupListener()
        setupRecycler()
    }

    private fun bindPassView() {
        binding.root.post {
            binding.root.hideKeyBoard()
        }
        if (outputName.isNotEmpty()) {
            // File.parent is null for a bare name such as "a.zip", so orEmpty and ifBlank fall
            // back to the default folder.
            val parentFolder = File(outputName).parent.orEmpty()
            this.folderSave = parentFolder.ifBlank { Constants.EXTRACTED_PATH }
        }
        binding.selectOutput.setText(folderSave)
        // Moves the cursor to the end of the trimmed text.
        binding.selectOutput.setSelection(((binding.selectOutput.text?.trim()?.length) ?: 0))

        binding.fileName.setText(File(outputName).nameWithoutExtension)
        binding.errorMessage.visibility = if(errorMessage.isNotEmpty()) View.VISIBLE else View.GONE
        binding.errorMessage.text = errorMessage
        binding.errorMessage.shake()

        // When a password is supplied, it is prefilled and the field is disabled so it can't be
        // edited. hideAndShowPassword is called once, with the eye icon preselected to match.
        binding.iconEye.isSelected = password.isNotEmpty()
        binding.edtPassword.setText(password)
        binding.edtPassword.isEnabled = password.isEmpty()
        if(password.isNotEmpty()) binding.edtPassword.hideAndShowPassword()
        binding.fileName.isCursorVisible = false
        binding.edtPassword.isCursorVisible = false
    }

    private fun setupListener() {
        // Every click subscription and the validation stream go into compositeDisposable, so all
        // of them share its lifetime.
        compositeDisposable.addAll(
            binding.iconEye.click {
                binding.iconEye.isSelected = !binding.iconEye.isSelected
                binding.edtPassword.hideAndShowPassword()
            },
            binding.iconCancel.click {
                // Clearing the name also deselects every hint chip.
                updateView("")
                actionHintAdapter.clearAllState()
            },

            binding.toolBar.btnExtract.click {
                saveLocalBeforeExtract()
            },
            binding.llChangeFolder.click {
                // The chosen folder comes back through openStorageActivity.
                openStorageActivity.launch(
                    InternalStorageActivity.createIntent(
                        this,
                        InternalStorageActivity.InternalStorageType.EXTRACT
                    )
                )
            },

            arrayOf(
                binding.fileName.textChanges().map { it.isNotBlank() },
            ).validateAll {
                // The clear icon is shown only while the folder name is non-blank.
                binding.iconCancel.setVisible(it)
            }
        )
    }

    private fun saveLocalBeforeExtract() {
        // When opened from the zip file dialog, the stored file list is replaced by the files in
        // the intent before validation. deleteAll runs first, then insertFiles, both off the main
        // thread. An error is only logged, so extraction does not continue.
        if (extractFromZipFileDialog) {
            val files = intent?.let {
                // From API 33 the typed overload is used; older levels use the untyped one. A
                // missing extra yields an empty list.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableArrayListExtra(ARGS_ZIP_FILES, AMCFile::class.java)
                } else {
                    it.getParcelableArrayListExtra<AMCFile>(ARGS_ZIP_FILES)
                }
            } ?: emptyList()
            //clear local files
            compositeDisposable.add(
                fileRepository.deleteAll()
                    .flatMapObservable {
                        fileRepository.insertFiles(files)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        checkOutputPathBeforeExtract()
                    }, {
                        Timber.e(it)
                    })
            )

            return
        }
        checkOutputPathBeforeExtract()
    }

    private fun extract(outputPath: String) {
        // Read from the field at extract time and trimmed, so the typed or prefilled value wins
        // and edge spaces are dropped.
        val password = binding.edtPassword.text?.toString()?.trim() ?: ""
        val extractData = ExtractData(password, outputPath)

        compositeDisposable.add(
            fileRepository.getAllFiles().observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    openProcess(it, extractData)
                }, {
                    // A failed read is handled like an empty list, which shows the "select file
                    // again" toast.
                    openProcess(listOf(), extractData)
                })
        )
    }

    private fun openProcess(amcFiles: List<AMCFile>, extractData: ExtractData) {
        if (amcFiles.isEmpty()) {
            ToastUtil.showToast(this, "Please select file again!")
        } else {
            startActivity(
                ProcessingActivity.createIntentExtract(
                    this,
                    amcFiles.firstOrNull { it.isArchive } ?: amcFiles.first(),
                    extractData
                )
            )
        }
    }

    private fun checkOutputPathBeforeExtract() {
        val fileName = binding.fileName.text?.toString()?.trim().orEmpty()
        // Checks run in order: blank name, then a leading dot, then whether the target folder
        // exists. Each failure stops here.
        if (fileName.isBlank()) {
            showErrorNameDialog("Please enter folder name")
            return
        }
        if (fileName.startsWith(".")) {
            showErrorNameDialog(getString(R.string.txt_alert_create_name_file_2))
            return
        }
        // If the first value of the pair is true, an alert is shown; otherwise the absolute path
        // of the second value is passed on.
        val extractFolderPath = FileUtils.extractFolderPath(folderSave, fileName)
        if (extractFolderPath.first) {
            showAlert(
                message = getString(R.string.folder_name_exist)
            )
        } else {
            val path = extractFolderPath.second.absolutePath
            saveAndExtract(path)
        }
    }

    /**
     * The result callback reads "EXTRA_FOLDER_PATH"; an empty or missing value leaves folderSave
     * and the form unchanged.
     */
    private val openStorageActivity =
        startActivityForResult({ intent ->
            val folderPath = intent?.getStringExtra("EXTRA_FOLDER_PATH") ?: ""
            if (folderPath.isNotEmpty()) {
                folderSave = folderPath
                binding.selectOutput.setText(folderPath)
                binding.selectOutput.setSelection(binding.selectOutput.text.toString().trim().length)
                // Refreshed by hand because the name field did not change, so its TextWatcher does
                // not fire.
                showOutputFilePath(binding.fileName.text.toString().trim())
            }

        }, {})

    private fun saveAndExtract(folderSave: String) {
        // Users who are not pro and have not clicked the banner see ConfirmUnZipDialog first. Its
        // extractNow callback rejoins onNextScreen; pro users and banner clickers go straight
        // there.
        if (adClicked.not() && appPreference.isPro().not()) return showConfirmExtract(folderSave)
        onNextScreen(folderSave)
    }

    private fun onNextScreen(folder: String) {
        // extract runs only from inside callForceAdsBeforeAction's callback.
        callForceAdsBeforeAction("AD_UNIT_ID_EXTRACT_INTERSTITIAL") {
            extract(folder)
        }
    }


    private fun showConfirmExtract(folderSave: String) {
        // Loads the stored files so the dialog can show the archive path, preferring an archive
        // entry and falling back to an empty string.
        compositeDisposable.add(fileRepository.getAllFiles().observeOn(AndroidSchedulers.mainThread()).subscribe({ files ->
        supportFragmentManager.showOnce("ConfirmUnZipDialog") {
            ConfirmUnZipDialog.newInstance(
                path = (files.firstOrNull { it.isArchive } ?: files.firstOrNull())?.path.orEmpty(),
                folderSave = folderSave,
                password = binding.edtPassword.text.toString().trim()
            ).apply {
                extractNow = { onNextScreen(folderSave) }
            }
        }
        }, { Timber.e(it) }))
    }

    private fun showErrorNameDialog(message: String = getString(R.string.txt_alert_create_name_file_2)) {
        supportFragmentManager.showOnce("CommonDialog") {
            CommonDialog.newInstance(
                titleDia = getString(R.string.txt_warning),
                messageDia = message,
                labelBtn1 = getString(R.string.ok),
                cancelable = false
            ).apply {
                // The OK listener is empty, and the dialog is not cancelable.
                setOnOkListener {}
            }
        }
    }

    private fun setupRecycler() {
        binding.recyclerHint.let { rc ->
            rc.layoutManager = LinearLayoutManager(rc.context, LinearLayoutManager.HORIZONTAL, false)
            rc.adapter = actionHintAdapter
        }

        actionHintAdapter.apply {
            onItemClick = { _, itemActionHint ->
                updateItem(itemActionHint)
                updateView(currentHintName)
            }
        }
        // The untyped overload is used on all API levels here; a missing extra gives no hints.
        val listHint = intent?.getParcelableArrayListExtra<ItemHintAction>(ARGS_LIST_HINT) ?: emptyList()
        if(appPreference.isPro()) {
            // For pro users this overwrites the name from bindPassView with the first hint's name.
            // With no hints it becomes "Extract_" plus the current epoch millis, and the first
            // hint is marked selected.
            binding.fileName.setText((listHint.firstOrNull()?.name ?: ("Extract_" + System.currentTimeMillis())))
            actionHintAdapter.addItems(
                listHint.mapIndexed { index, itemActionHint ->
                    itemActionHint.apply {
                        isSelected = index == 0
                    }
                }.toMutableList()
            )
        } else actionHintAdapter.addItems(listHint.toMutableList())

        binding.fileName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit to the name re-renders the preview, trimmed.
                showOutputFilePath(s.toString().trim())
            }
        })

        showOutputFilePath( binding.fileName.text?.toString()?.trim().orEmpty())
    }

    private fun showOutputFilePath(folderName: String) {
        // Joins the folder and name with a slash, e.g. folderSave "/a/b" and name "x" give
        // "/a/b/x". The preview is not validated; checkOutputPathBeforeExtract does that.
        binding.outputPath.setText(String.format("%s/%s", folderSave, folderName))
    }

    private fun updateView(newName: String) {
        binding.fileName.setText(newName)
    }

    private fun loadNativeAds() {
        // The click callback flips adClicked, which later bypasses the confirm step.
        binding.bannerView.showAd("AD_UNIT_ID_EXTRACT_BANNER", CacheAd.SCREEN.EXTRACT) { adClicked = true }
    }


    companion object {
        /**
         * Intent keys shared by createIntent and the lazy readers above.
         */
        private const val ARGS_ZIP_FILES = "ARGS_ZIP_FILES"
        private const val ARGS_LIST_HINT = "ARGS_LIST_HINT"
        private const val ARGS_PASS = "ARGS_PASS"
        private const val ARGS_EXTRACT_FROM_ZIP_FILE_DIALOG = "ARGS_EXTRACT_FROM_ZIP_FILE_DIALOG"
        private const val ARGS_ERROR_MESSAGE = "ARGS_ERROR_MESSAGE"
        private const val ARGS_OUTPUT_NAME = "ARGS_OUTPUT_NAME"
        /**
         * Public key; it is not read or written in this class.
         */
        const val EXTRA_EXTRACT_DATA = "EXTRA_EXTRACT_DATA"
        /**
         * Packs all seven inputs as extras. The file list is read only when
         * extractFromZipFileDialog is true.
         */
        fun createIntent(context: Context,
                         amcFiles: ArrayList<AMCFile>,
                         listHint: ArrayList<ItemHintAction>,
                         password: String,
                         extractFromZipFileDialog: Boolean,
                         errorMessage: String,
                         outputName: String): Intent {
            val intent = Intent(context, ExtractActivity::class.java)
            intent.putExtra(ARGS_ZIP_FILES, amcFiles)
            intent.putExtra(ARGS_LIST_HINT, listHint)
            intent.putExtra(ARGS_PASS, password)
            intent.putExtra(ARGS_EXTRACT_FROM_ZIP_FILE_DIALOG, extractFromZipFileDialog)
            intent.putExtra(ARGS_ERROR_MESSAGE, errorMessage)
            intent.putExtra(ARGS_OUTPUT_NAME, outputName)
            return intent
        }
    }
}
