/*
 * Shows the result screen after a file action finishes. It reads the action and the output path
 * from its launch intent and shows a success message and buttons suited to that action. On start
 * it clears repository data, records a history entry, loads an ad and may offer a rating dialog.
 * Callers build the intent with createIntent. Both open buttons return RESULT_OK with the path
 * under "DATA_OUTPUT_PATH". Every Rx subscription goes into compositeDisposable.
 */
package vn.bellevik.zipextractor.screen.ui.completed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.ActivityCompletedBinding
import vn.bellevik.zipextractor.domain.ActionEvent
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.postDelay
import vn.bellevik.zipextractor.extension.shareMultipleFile
import vn.bellevik.zipextractor.extension.showOnce
import vn.bellevik.zipextractor.screen.ui.base.BaseActivity
import vn.bellevik.zipextractor.screen.utils.dialog.DoneActionRateDialog

class CompletedActivity : BaseActivity() {
    private lateinit var binding: ActivityCompletedBinding

    /**
     * A missing extra, or one that isn't an ActionEvent, falls back to COMPRESS, so the later
     * checks always have a value.
     */
    private val actionEvent by lazy {
        intent.getSerializableExtra(EXTRA_ACTION_EVENT) as? ActionEvent ?: ActionEvent.COMPRESS
    }

    /**
     * A missing extra gives an empty path, which is still shown and written to history.
     */
    private val outputPath by lazy {
        intent.getStringExtra(EXTRA_OUTPUT_PATH).orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompletedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        loadNativeAds()
        clearDataAndUpdateHome()
        showRateDialog()
        insertToHistory()
    }

    private fun insertToHistory() {
        // No subscribeOn is set here, unlike deleteAll. Success needs no handling, and errors are
        // only logged.
        compositeDisposable.add(fileRepository.insertHistory(outputPath, actionEvent)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
                Timber.e(it)
            }))
    }

    private fun showRateDialog() {
        // The preference is checked 100 ms after onCreate, not at once.
        postDelay(100) {
            if (appPreference.canShowDialogRate()) {
                openRateApp()
            }
        }
    }

    private fun openRateApp() {
        // The factory lambda builds the dialog and wires its in-app review callback to
        // showInAppReview.
        supportFragmentManager.showOnce("RateBottomSheetDialog") {
            DoneActionRateDialog.newInstance().apply {
                showRateInAppReview = {
                    showInAppReview()
                }
            }
        }
    }

    private fun loadNativeAds() {
        binding.llItemAds.addView.showAdSuper("ca-app-pub-0000000000000000/0000000000")
    }

    private fun clearDataAndUpdateHome() {
        // Deletion runs on the io scheduler. updateActionHome runs on the main thread and only
        // after the deletion succeeds.
        compositeDisposable.add(fileRepository.deleteAll()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updateActionHome()
            }, {
                Timber.e(it)
            }))
    }

    private fun initView() {
        bindView()
        setupListener()
    }

    private fun setupListener() {
        // Each click subscription is added so that it is disposed with the rest.
        compositeDisposable.addAll(
            binding.toolBar.btnBack.click {
                finish()
            },
            binding.shareFile.click {
                shareMultipleFile(outputPath)
            },
            binding.openFile.click {
                openMain()
            },
            binding.openFolder.click {
                openMain()
            }
        )
    }

    private fun bindView() {
        // Any other ActionEvent gets empty text, so the title is blank and the message starts with
        // the path line.
        val text = when (actionEvent) {
            ActionEvent.COMPRESS -> getString(R.string.compress_successfully)
            ActionEvent.EXTRACT -> getString(R.string.extract_successfully)
            ActionEvent.DELETE -> getString(R.string.delete_successfully)
            ActionEvent.RENAME -> getString(R.string.rename_successfully)
            else -> ""
        }
        binding.toolBar.title.text = text
        val result = "$text \nFile = $outputPath"
        binding.tvSuccess.text = result
        // COMPRESS shows llCompress and hides openFolder, and every other action does the reverse.
        // For example, DELETE hides llCompress, shows openFolder and relabels it below.
        binding.llCompress.visibility =
            if (actionEvent == ActionEvent.COMPRESS) View.VISIBLE else View.GONE
        binding.openFolder.visibility =
            if (actionEvent == ActionEvent.COMPRESS) View.GONE else View.VISIBLE
        if (actionEvent == ActionEvent.DELETE) {
            binding.openFolder.text = getString(R.string.open_main)
        }
    }

    private fun openMain() {
        // openFile and openFolder both end here, handing the same path back to the launching
        // screen.
        val intent = Intent().apply {
            putExtra("DATA_OUTPUT_PATH", outputPath)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        private const val EXTRA_ACTION_EVENT = "EXTRA_ACTION_EVENT"
        private const val EXTRA_OUTPUT_PATH = "EXTRA_OUTPUT_PATH"
        /**
         * The intent keys are private, so this is the way to pass the action and path the lazy
         * fields read.
         */
        fun createIntent(context: Context, actionEvent: ActionEvent, outputPath: String): Intent {
            return Intent(context, CompletedActivity::class.java).apply {
                putExtra(EXTRA_ACTION_EVENT, actionEvent)
                putExtra(EXTRA_OUTPUT_PATH, outputPath)
            }
        }
    }
}
