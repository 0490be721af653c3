package vn.bellevik.zipextractor.screen.ui.completed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import timber.log.Timber
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.ActivityNewCompletedBinding
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.ActionEvent
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.postDelay
import vn.bellevik.zipextractor.extension.setDrawableStart
import vn.bellevik.zipextractor.extension.showOnce
import vn.bellevik.zipextractor.extension.shareMultipleFile
import vn.bellevik.zipextractor.extension.startActivityForResult
import vn.bellevik.zipextractor.screen.google.ad_2025.CacheAd
import vn.bellevik.zipextractor.screen.ui.action.RenameForCompleteDialog
import vn.bellevik.zipextractor.screen.ui.action.SmartDetailFileDialog
import vn.bellevik.zipextractor.screen.ui.action.SmartZipFileContentOnlyViewDialog
import vn.bellevik.zipextractor.screen.ui.base.BaseActivity
import vn.bellevik.zipextractor.screen.ui.internal_storage.InternalStorageActivity
import vn.bellevik.zipextractor.screen.ui.main.MainActivity
import vn.bellevik.zipextractor.screen.ui.pro.Super20kProActivity
import vn.bellevik.zipextractor.screen.utils.ToastUtil
import vn.bellevik.zipextractor.screen.utils.command.FileCommand
import vn.bellevik.zipextractor.screen.utils.dialog.DoneActionRateDialog

@Suppress("DEPRECATION")
class NewCompletedActivity : BaseActivity() {
    private lateinit var binding: ActivityNewCompletedBinding
    private val extractMultiFile by lazy {
        intent.getBooleanExtra(EXTRA_FROM_MULTIPLE_FILE, false)
    }
    private val actionEvent: ActionEvent by lazy {
        // A missing extra, or one that isn't an ActionEvent, falls back to COMPRESS.
        intent.getSerializableExtra(EXTRA_ACTION_EVENT) as? ActionEvent ?: ActionEvent.COMPRESS
    }

    private var outputPath = ""
    private var pdfFile: AMCFile = AMCFile.EMPTY

    @Suppress("DEPRECATION")
    private val openStorageActivity: ActivityResultLauncher<Intent> =
        startActivityForResult({ data ->
            val folderPath = data?.getStringExtra("EXTRA_FOLDER_PATH") ?: ""
            // An empty path, from a missing extra or absent result data, means no move is done.
            if (folderPath.isNotEmpty()) {
                exeMoveFile(folderPath)
            }
        }, {
        })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewCompletedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView sets outputPath and pdfFile, so it has to come before insertToHistory and any
        // click handler that reads them.
        initView()
        loadNativeAds()
        clearDataAndUpdateHome()
        showRateDialog()
        insertToHistory()
    }

    private fun insertToHistory() {
        // Insert failures are dropped, so the screen never reports a history error.
        compositeDisposable.add(
            fileRepository.insertHistory(outputPath, actionEvent)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
        )
    }

    private fun showRateDialog() {
        // The rate check is posted 100 ms later instead of running during onCreate.
        postDelay(100L) {
            if (appPreference.canShowDialogRate()) {
                openRateApp()
            }
        }
    }

    private fun openRateApp() {
        // showOnce with a fixed tag keeps repeated calls from stacking several rate sheets.
        supportFragmentManager.showOnce("RateBottomSheetDialog") {
            DoneActionRateDialog.newInstance().apply {
                showRateInAppReview = { showInAppReview() }
            }
        }
    }

    private fun loadNativeAds() {
        binding.nativeAdView.showAd(
            idAd = "ca-app-pub-0000000000000000/0000000000",
            screen = CacheAd.SCREEN.COMPLETED
        )
    }

    private fun clearDataAndUpdateHome() {
        compositeDisposable.add(
            fileRepository.deleteAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Home is refreshed only after deleteAll succeeds. A failure is logged and
                    // home is left as it was.
                    updateActionHome()
                }, {
                    Timber.e(it)
                })
        )
    }

    private fun initView() {
        outputPath = intent.getStringExtra(EXTRA_OUTPUT_PATH) ?: ""
        val file = File(outputPath)
        pdfFile =
            AMCFile.EMPTY.copy(
                path = outputPath,
                name = file.name,
                date = file.lastModified() / 1000,
                size = if (file.isDirectory) {
                    // For a folder, size is the count of direct entries, not bytes. For example,
                    // three files and one subfolder give 4. If listing fails, the size is 0.
                    file.listFiles()?.size?.toLong() ?: 0L
                } else {
                    file.length()
                }
            )
        bindView()
        setupListener()
    }

    private fun setupListener() {
        compositeDisposable.addAll(
            binding.btnBack.click {
                openMain()
            },
            binding.btnShare.click {
                shareMultipleFile(outputPath)
            },
            binding.btnHome.click {
                openMainWithAd()
            },
            binding.btnPreview.click {
                previewFile()
            },
            binding.btnInfo.click {
                showInfoFile()
            },
            binding.btnMove.click {
                moveFile()
            },
            binding.btnRename.click {
                renameFile()
            },
            binding.btnOpen.click {
                openMainWithAd()
            },
            binding.btnUpgradePro.click {
                openPremium()
            }
        )
    }

    private fun bindView() {
        val title = when (actionEvent) {
            ActionEvent.COMPRESS -> getString(R.string.compress_successfully)
            ActionEvent.EXTRACT -> getString(R.string.extract_successfully)
            ActionEvent.DELETE -> getString(R.string.delete_successfully)
            else -> ""
        }
        binding.title.text = title
        // Only COMPRESS shows the zip icon and the share and preview buttons. Every other event
        // gets the folder icon.
        val showZipIcon = actionEvent == ActionEvent.COMPRESS
        val deleteFile = actionEvent == ActionEvent.DELETE
        val icon = if (showZipIcon) R.drawable.icon_zip_completed else R.drawable.ic_folder_completed
        binding.tvSuccess.setDrawableStart(icon)
        binding.tvSuccess.text = File(outputPath).name
        binding.btnShare.visibility = if (showZipIcon) View.VISIBLE else View.GONE
        binding.btnPreview.visibility = if (showZipIcon) View.VISIBLE else View.GONE
        binding.btnUpgradePro.visibility = if (appPreference.isPro()) View.GONE else View.VISIBLE
        // The DELETE overrides must stay after the generic visibility lines above, or they would
        // be undone.
        if (deleteFile) {
            binding.llMoreOptions.visibility = View.GONE
            binding.tvSuccess.visibility = View.GONE
            binding.btnShare.visibility = View.GONE
            binding.btnRename.visibility = View.GONE
        }
    }

    private fun previewFile() {
        supportFragmentManager.showOnce("SmartZipFileContentOnlyViewDialog") {
            SmartZipFileContentOnlyViewDialog.newInstance(pdfFile)
        }
    }

    private fun renameFile() {
        supportFragmentManager.showOnce(RenameForCompleteDialog.TAG) {
            RenameForCompleteDialog.getInstance(pdfFile).apply {
                // removeInsertHistory goes first so the old path's history entry is deleted before
                // updateNewName switches outputPath and inserts the new one.
                onRenameSuccess = {
                    removeInsertHistory()
                    updateNewName(it)
                    updateActionHome()
                }
            }
        }
    }

    private fun updateNewName(newPath: String) {
        outputPath = newPath
        val file = File(outputPath)
        pdfFile =
            AMCFile.EMPTY.copy(
                path = outputPath,
                name = file.name,
                date = file.lastModified() / 1000,
                size = if (file.isDirectory) {
                    file.listFiles()?.size?.toLong() ?: 0L
                } else {
                    file.length()
                }
            )
        bindView()
        insertToHistory()
    }

    private fun showInfoFile() {
        supportFragmentManager.showOnce("SmartDetailFileDialog") {
            SmartDetailFileDialog.newInstance(pdfFile)
        }
    }

    private fun removeInsertHistory() {
        compositeDisposable.add(
            fileRepository.deleteHistory(outputPath)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
        )
    }

    private fun moveFile() {
        openStorageActivity.launch(
            InternalStorageActivity.createIntent(this, InternalStorageActivity.InternalStorageType.COMPRESS)
        )
    }

    private fun openMainWithAd() {
        openMain()
    }

    private fun openMain() {
        // UUIDs are cleared before leaving. finishAffinity then closes every activity in this task
        // below this one, so back from main can't return here.
        appPreference.clearAllUUID()
        startActivity(
            MainActivity.createIntentCompleted(this, outputPath)
        )
        finishAffinity()
    }

    private fun openPremium() {
        startActivity(Super20kProActivity.createIntent(this, false))
    }

    private fun exeMoveFile(folderMove: String) {
        compositeDisposable.add(
            Single.fromCallable {
                FileCommand.executeMoveCommand(
                    context = this,
                    listPath = listOf(File(outputPath)),
                    targetFolder = folderMove
                )
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // This must run before updateNewFolder, because deleteHistory reads
                    // outputPath, which still holds the old path here.
                    removeInsertHistory()
                    updateNewFolder(folderMove)
                    updateActionHome()
                    ToastUtil.showToast(this, "Move success")
                }, {
                    Timber.e(it)
                })
        )
    }

    // Finds the moved file in its new folder by name and shows it
    private fun updateNewFolder(newParentFolder: String) {
        // Read the name before pdfFile is replaced. The moved item is found again by this name
        // among the new folder's direct children.
        val originalFileName = pdfFile.getNameFile()
        val parentPath = newParentFolder
        val newFile =
            File(parentPath).listFiles()?.find { it.name == originalFileName }
        if (newFile != null) {
            outputPath = newFile.absolutePath
            pdfFile =
                AMCFile.EMPTY.copy(
                    path = outputPath,
                    name = newFile.name,
                    date = newFile.lastModified() / 1000,
                    size = if (newFile.isDirectory) {
                        newFile.listFiles()?.size?.toLong() ?: 0L
                    } else {
                        newFile.length()
                    }
                )
        } else {
            return
        }
        bindView()
        insertToHistory()
    }

    /**
     * System back takes the same route as the home button, opening main and closing this task.
     */
    override fun exitOnBackPressed() {
        openMainWithAd()
    }

    companion object {
        private const val EXTRA_ACTION_EVENT = "EXTRA_ACTION_EVENT"
        private const val EXTRA_OUTPUT_PATH = "EXTRA_OUTPUT_PATH"
        private const val EXTRA_FROM_MULTIPLE_FILE = "EXTRA_FROM_MULTIPLE_FILE"

        fun createIntent(
            context: Context,
            actionEvent: ActionEvent,
            outputPath: String,
        ) = Intent(context, NewCompletedActivity::class.java).apply {
            putExtra(EXTRA_ACTION_EVENT, actionEvent)
            putExtra(EXTRA_OUTPUT_PATH, outputPath)
        }

        /**
         * A multiple-file extract is always shown as EXTRACT and also sets the multiple-file flag.
         */
        fun createIntentFromExtractMultipleFile(context: Context, outputPath: String) =
            Intent(context, NewCompletedActivity::class.java).apply {
                putExtra(EXTRA_ACTION_EVENT, ActionEvent.EXTRACT)
                putExtra(EXTRA_OUTPUT_PATH, outputPath)
                putExtra(EXTRA_FROM_MULTIPLE_FILE, true)
            }
    }
}
