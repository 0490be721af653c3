/*
 * Collects the settings for a compression job and passes them to ProcessingActivity: output name,
 * archive format, compression level, optional password and destination folder. onCreate inflates
 * the layout, shows the current folder and locks the fast and maximum levels for non-pro users,
 * then wires the listeners and the hint list, which can prefill the file name. Each name edit,
 * format tap or folder change rebuilds the preview path from folderSave, the trimmed name and the
 * format's extension. The toolbar's second action button checks the name and whether the file
 * already exists. It then shows a confirmation dialog or goes straight to an interstitial and
 * ProcessingActivity, depending on folderSave and adClicked, which the folder picker and the
 * native ad callback change.
 */
package vn.bellevik.zipextractor.screen.ui.action.compress

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.widget.textChanges
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.ActivityCompressBinding
import vn.bellevik.zipextractor.domain.CompressData
import vn.bellevik.zipextractor.domain.ItemHintAction
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.hideAndShowPassword
import vn.bellevik.zipextractor.extension.setHideKeyboardOnTouchOutside
import vn.bellevik.zipextractor.extension.setVisible
import vn.bellevik.zipextractor.extension.showOnce
import vn.bellevik.zipextractor.extension.startActivityForResult
import vn.bellevik.zipextractor.extension.validateAll
import vn.bellevik.zipextractor.screen.Constants
import vn.bellevik.zipextractor.screen.google.ad_2025.CacheAd
import vn.bellevik.zipextractor.screen.ui.action.ActionHintAdapter
import vn.bellevik.zipextractor.screen.ui.base.BaseActivity
import vn.bellevik.zipextractor.screen.ui.internal_storage.InternalStorageActivity
import vn.bellevik.zipextractor.screen.ui.pro.Super20kProActivity
import vn.bellevik.zipextractor.screen.ui.process.ProcessingActivity
import vn.bellevik.zipextractor.screen.utils.dialog.CommonDialog
import vn.bellevik.zipextractor.screen.utils.dialog.ConfirmZipDialog
import vn.bellevik.zipextractor.screen.utils.dialog.showAlert
import vn.bellevik.zipextractor.screen.utils.files.FileUtils
import vn.dalberen.compress.action.CompressLevel
import vn.dalberen.compress.action.SmartCompressType

class CompressActivity : BaseActivity() {

    private lateinit var binding: ActivityCompressBinding
    private val actionHintAdapter by lazy { ActionHintAdapter() }
    /**
     * Read from the adapter on every access, so after updateItem in onItemClick it gives the name
     * of the item just tapped.
     */
    private val currentHintName get() = actionHintAdapter.getCurrentHintName()

    /**
     * Re-reads the preference on every access rather than caching it, so each check sees the
     * current pro status.
     */
    private val isPremium
        get() = appPreference.isPro()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        loadNativeAds()
    }

    private fun initView() {
        binding.toolBar.title.text = getString(R.string.smart_compress)
        binding.toolBar.btnBack.click {
            finish()
        }

        binding.root.setHideKeyboardOnTouchOutside(
            listOf(
                R.id.iconCancel,
                R.id.iconEye,
                R.id.btnCompress,
            )
        )
        // Shows the starting folder and puts the cursor at the length of the trimmed text, which
        // is the end of the text when it has no trailing spaces.
        binding.selectOutput.setText(folderSave)
        binding.selectOutput.setSelection(binding.selectOutput.text.toString().trim().length)
        enableDisableButton()
        setupListener()
        setupRecycler()
    }

    private fun loadNativeAds() {
        binding.bannerView.showAd("<NATIVE_AD_UNIT_ID>", CacheAd.SCREEN.COMPRESS) {
            // Setting this flag lets checkFileExistBeforeCompress skip the confirmation dialog for
            // the rest of this screen's life.
            adClicked = true
        }
    }

    /**
     * For non-pro users the fast and maximum radio buttons are disabled, and the visible overlay
     * views take the taps and open the upgrade dialog instead. For pro users the overlays and pro
     * icons are hidden and the three row backgrounds are cleared.
     */
    private fun enableDisableButton() {
        binding.radFast.isEnabled = isPremium
        binding.radMax.isEnabled = isPremium

        binding.viewClickFast.isVisible = !isPremium
        binding.viewClickMaximum.isVisible = !isPremium
        binding.icProFast.isVisible = !isPremium
        binding.icProMax.isVisible = !isPremium

        if (isPremium) {
            binding.llTar.setBackgroundResource(0)
            binding.llFast.setBackgroundResource(0)
            binding.llMaximum.setBackgroundResource(0)
        }
    }

    private fun setupListener() {
        compositeDisposable.addAll(
            binding.viewClickFast.click {
                showUpgradePro()
            },
            binding.viewClickMaximum.click {
                showUpgradePro()
            },
            binding.iconEye.click {
                binding.iconEye.isSelected = !binding.iconEye.isSelected
                binding.edtPassword.hideAndShowPassword()
            },
            binding.btnZip.click {
                // The group is cleared and then set to the tapped button so exactly one format
                // stays checked. The preview is rebuilt right after because the extension depends
                // on the checked format.
                binding.groupTypeFormat.clearCheck()
                binding.groupTypeFormat.check(R.id.btnZip)
                val fileName = binding.fileName.text.toString().trim()
                showOutputFilePath(fileName)
            },
            binding.btn7Zip.click {
                binding.groupTypeFormat.clearCheck()
                binding.groupTypeFormat.check(R.id.btn7Zip)
                val fileName = binding.fileName.text.toString().trim()
                showOutputFilePath(fileName)
            },
            binding.btnTar.click {
                binding.groupTypeFormat.clearCheck()
                binding.groupTypeFormat.check(R.id.btnTar)
                val fileName = binding.fileName.text.toString().trim()
                showOutputFilePath(fileName)
            },

            binding.radNormal.click {
                binding.groupTypeLevel.clearCheck()
                binding.groupTypeLevel.check(R.id.radNormal)
            },
            binding.radFast.click {
                binding.groupTypeLevel.clearCheck()
                binding.groupTypeLevel.check(R.id.radFast)
            },
            binding.radMax.click {
                binding.groupTypeLevel.clearCheck()
                binding.groupTypeLevel.check(R.id.radMax)
            },
            binding.iconCancel.click {
                // setText("") fires the TextWatcher, so the preview becomes the folder followed by
                // "/." and the extension, and the adapter's selection is dropped as well.
                updateView("")
                actionHintAdapter.clearAllState()
            },
            binding.toolBar.btnAction2.click {
                checkFileExistBeforeCompress()
            },
            binding.llChangeFolder.click {
                openStorageActivity.launch(
                    InternalStorageActivity.createIntent(
                        this,
                        InternalStorageActivity.InternalStorageType.COMPRESS,
                    )
                )
            },
            arrayOf(binding.fileName.textChanges().map { it.isNotBlank() }).validateAll {
                binding.iconCancel.setVisible(it)
            }
        )
    }

    private fun showUpgradePro() {
        if (!appPreference.isPro()) {
            showUpgradeProDialog()
        }
    }

    private fun showUpgradeProDialog() {
        supportFragmentManager.showOnce(CommonDialog::class.java.simpleName) {
            val dialog = CommonDialog.newInstance(
                getString(R.string.txt_pro_title),
                getString(R.string.txt_pro_message),
                getString(R.string.txt_pro_button),
                true,
            )
            dialog.setOnOkListener {
                dialog.startActivity(Super20kProActivity.createIntent(this@CompressActivity))
            }
            dialog
        }
    }


    /**
     * A blank name or one starting with a dot stops here with a warning dialog; for example
     * ".backup" is rejected, while "backup.old" passes.
     */
    private fun checkFileExistBeforeCompress() {
        val fileName = binding.fileName.text.toString().trim()
        if (fileName.isBlank()) {
            showErrorNameDialog("Please enter file name")
            return
        } else if (fileName.startsWith(".")) {
            showErrorNameDialog(getString(R.string.txt_alert_create_name_file_2))
            return
        }

        // An unchecked format group gives ZIP, so the existence check then uses the "zip"
        // extension.
        val ext = toExtension(getCompressType(binding.groupTypeFormat.checkedRadioButtonId))
        val (isExist, file) = FileUtils.compressFilePath(folderSave, fileName, ext)
        if (isExist) {
            showAlert(message = getString(R.string.file_name_exist))
        } else {
            // The confirmation dialog appears only for non-pro users who have not clicked the
            // native ad; everyone else goes straight to the interstitial step.
            if (!adClicked && !appPreference.isPro()) {
                // not click ads
                showConfirmCompress(file.absolutePath)
            } else {
                onNextScreen(file.absolutePath)
            }
        }
    }

    private fun onNextScreen(folder: String) {
        // compress runs as the callback, so the processing screen starts only after the
        // interstitial step has finished.
        callForceAdsBeforeAction("<INTERSTITIAL_AD_UNIT_ID>") {
            compress(folder)
        }
    }

    private fun showConfirmCompress(folderSave: String) {
        supportFragmentManager.showOnce(ConfirmZipDialog::class.java.simpleName) {
            val dialog = ConfirmZipDialog.newInstance(
                folderSave,
                binding.edtPassword.text.toString().trim()
            )
            dialog.compressNow = {
                onNextScreen(folderSave)
            }
            dialog
        }
    }


    private fun compress(outputPath: String) {
        // The password is read as typed, and an empty password is passed on unchanged.
        val password = binding.edtPassword.text.toString()
        val compressType = getCompressType(binding.groupTypeFormat.checkedRadioButtonId)
        val compressLevel = getCompressLevel(binding.groupTypeLevel.checkedRadioButtonId)
        // Format and level go into CompressData as raw values, not as the SmartCompressType and
        // CompressLevel types.
        val data = CompressData(outputPath, password, compressType.rawValue, compressLevel)
        startActivity(ProcessingActivity.createIntentCompress(this,  data))
    }

    /**
     * Callers can omit the message, in which case the leading-dot warning text is used.
     */
    private fun showErrorNameDialog(message: String = getString(R.string.txt_alert_create_name_file_2)) {
        supportFragmentManager.showOnce(CommonDialog::class.java.simpleName) {
            val dialog = CommonDialog.newInstance(
                getString(R.string.txt_warning),
                message,
                getString(R.string.ok),
                false
            )
            dialog.setOnOkListener {
                // do nothing
            }
            dialog
        }
    }

    private fun setupRecycler() {
        binding.recyclerHint.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = actionHintAdapter
        }
        actionHintAdapter.onItemClick = { _, itemActionHint ->
            actionHintAdapter.updateItem(itemActionHint)
            updateView(currentHintName)
        }

        // A missing extra gives an empty list, so the adapter gets no items.
        val listHint = intent.getParcelableArrayListExtra<ItemHintAction>(EXTRA_LIST_HINT).orEmpty()
        // Pro users get the first hint's name as the file name, or "Zip_File_" plus the current
        // time in milliseconds when the list is empty. The first item is marked selected and all
        // others unselected. Non-pro users get the items as received and an empty name.
        if (appPreference.isPro()) {
            binding.fileName.setText(listHint.firstOrNull()?.name ?: "Zip_File_${System.currentTimeMillis()}")
            actionHintAdapter.addItems(listHint.mapIndexed { index, action ->
                action.isSelected = index == 0
                action
            }.toMutableList())
        } else {
            actionHintAdapter.addItems(listHint.toMutableList())
        }

        binding.fileName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Rebuilds the preview on every edit, including the setText calls from updateView.
            override fun afterTextChanged(s: Editable?) {
                showOutputFilePath(s.toString().trim())
            }
        })
        // The setText in the pro branch runs before the watcher is attached, so the preview has to
        // be built once here by hand.
        showOutputFilePath(binding.fileName.text.toString().trim())
    }

    private fun updateView(name: String) {
        binding.fileName.setText(name)
    }

    private fun showOutputFilePath(folderName: String) {
        // For example, folder "/sdcard/Out", name "photos" and 7Z checked give
        // "/sdcard/Out/photos.7z"; an empty name gives "/sdcard/Out/.7z".
        binding.outputPath.text = "$folderSave/$folderName.${toExtension(getCompressType(binding.groupTypeFormat.checkedRadioButtonId))}"
    }

    /**
     * Any id other than the three format buttons, including no selection, falls back to ZIP.
     */
    private fun getCompressType(checkedId: Int): SmartCompressType {
        return when (checkedId) {
            R.id.btnZip -> SmartCompressType.ZIP
            R.id.btn7Zip -> SmartCompressType.SEVEN_ZIP
            R.id.btnTar -> SmartCompressType.TAR
            else -> SmartCompressType.ZIP
        }
    }

    /**
     * Any id other than the three level buttons, including no selection, falls back to the normal
     * level.
     */
    private fun getCompressLevel(checkedId: Int): Int {
        return when (checkedId) {
            R.id.radFast -> CompressLevel.FAST.rawValue
            R.id.radNormal -> CompressLevel.NORMAL.rawValue
            R.id.radMax -> CompressLevel.MAXIMUM.rawValue
            else -> CompressLevel.NORMAL.rawValue
        }
    }

    /**
     * Covers every SmartCompressType case without an else branch, so the preview, the existence
     * check and the output file all use the same extension.
     */
    private fun toExtension(type: SmartCompressType) = when (type) {
        SmartCompressType.ZIP -> "zip"
        SmartCompressType.SEVEN_ZIP -> "7z"
        SmartCompressType.TAR -> "tar"
    }

    /**
     * Starts at the default compress path and is replaced only by a non-empty result from the
     * folder picker.
     */
    private var folderSave: String = Constants.COMPRESS_PATH
    /**
     * Stays true once the native ad is clicked; nothing in this class resets it.
     */
    private var adClicked = false

    /**
     * The launcher is registered when the field is initialised during construction, and a
     * cancelled or failed pick does nothing.
     */
    private val openStorageActivity = startActivityForResult(
        onSuccess = ::handleSelectOutput,
        onFailure = {
        }
    )

    private fun handleSelectOutput(data: Intent?) {
        // A missing or empty path leaves folderSave, the folder field and the preview unchanged.
        val path = data?.getStringExtra("EXTRA_FOLDER_PATH").orEmpty()
        val name = path
        if (name.isNotEmpty()) {
            folderSave = path
            binding.selectOutput.setText(name)
            binding.selectOutput.setSelection(binding.selectOutput.text.toString().trim().length)
            showOutputFilePath(binding.fileName.text.toString().trim())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {

        private const val EXTRA_LIST_HINT = "EXTRA_LIST_HINT"
        const val EXTRA_COMPRESS_DATA = "EXTRA_COMPRESS_DATA"

        /**
         * The list is stored under the private key that setupRecycler reads back, so this is the
         * way to pass hints to this screen.
         */
        fun createIntent(context: Context, listHint: ArrayList<ItemHintAction>): Intent {
            val intent = Intent(context, CompressActivity::class.java)
            intent.putExtra(EXTRA_LIST_HINT, listHint)
            return intent
        }
    }
}
