/*
 * Shows a PDF passed in through an intent extra, with display options read from stored preferences
 * each time the document is loaded. createIntent packs the file, the lazy amcFile unpacks it, and
 * onCreate inflates the layout, sets up the ad view and calls initView, which wires the toolbar
 * buttons and starts loadPdf. loadPdf rebuilds the config, shows the loading state and configures
 * the pdf view. A password error opens the password dialog, whose OK handler stores the entered
 * text and calls loadPdf again, and the settings dialog also triggers a reload.
 */
package vn.bellevik.zipextractor.screen.ui.pdf_viewer

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.github.barteksc.pdfviewer.link.DefaultLinkHandler
import com.shockwave.pdfium.PdfPasswordException

import vn.bellevik.zipextractor.databinding.ActivityPdfReaderBinding
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.PdfConfigData
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.openLink
import vn.bellevik.zipextractor.extension.postDelay
import vn.bellevik.zipextractor.extension.showOnce
import vn.bellevik.zipextractor.screen.ui.base.BaseActivity
import vn.bellevik.zipextractor.screen.utils.dialog.InputPasswordDialog
import vn.bellevik.zipextractor.screen.utils.dialog.ReaderSettingDialog
import vn.bellevik.zipextractor.screen.utils.dialog.showAlert

class PdfViewerActivity : BaseActivity() {

    companion object {
        private const val EXTRA_AMC_FILE = "EXTRA_AMC_FILE"

        fun createIntent(context: Context, amcFile: AMCFile): Intent {
            return Intent(context, PdfViewerActivity::class.java).apply {
                putExtra(EXTRA_AMC_FILE, amcFile)
            }
        }
    }

    private lateinit var binding: ActivityPdfReaderBinding
    /**
     * Resolved on first access, using the typed getParcelableExtra on API 33 and later and a safe
     * cast on older versions. A missing intent, a missing extra or an extra of another type all
     * fall back to AMCFile.EMPTY.
     */
    private val amcFile by lazy {
        intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra(EXTRA_AMC_FILE, AMCFile::class.java)
            } else {
                it.getParcelableExtra<Parcelable>(EXTRA_AMC_FILE) as? AMCFile
            }
        } ?: AMCFile.EMPTY
    }
    /**
     * Stays empty until the password dialog is confirmed, then keeps that value, so later reloads
     * from the settings dialog pass the same password.
     */
    private var passwordPdf = ""
    private lateinit var config: PdfConfig

    /**
     * Read from preferences on every access, so each loadPdf picks up whatever the settings dialog
     * saved.
     */
    val pdfConfigData: PdfConfigData
        get() = appPreference.getPdfConfigData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The same flag controls both visibility and whether loadAd is called, so a hidden ad view
        // never requests an ad.
        binding.myAdView.visibility =
            if (appPreference.isShowPdfReaderAd) View.VISIBLE else View.GONE
        if (appPreference.isShowPdfReaderAd) {
            binding.myAdView.loadAd(this, "ca-app-pub-0000000000000000/0000000000")
        }
        initView()
    }

    private fun initView() {
        setupListener()
        loadPdf()
    }

    private fun setupListener() {
        compositeDisposable.addAll(binding.toolBar.btnBack.click {
            finish()
        }, binding.toolBar.btnCurrentMode.click {
            showModeSettingDialog()
        })
    }

    /**
     * Starts from builder defaults and overrides only the three preference-backed flags. Colors,
     * page spacing, double-tap zoom and scroll-handle options keep their builder values.
     */
    private fun setupConfig() {
        config = PdfConfig.Builder().build()
        config.enableDarkMode = pdfConfigData.isDarkMode
        config.enableAnnotationRendering = pdfConfigData.isEnableAnnotation
        config.enableHorizontalMode = pdfConfigData.isHorizontalMode
    }

    private fun loadPdf() {
        setupConfig()
        binding.containerState.showLoading()
        // No scroll handle in horizontal mode
        val scrollHandle = if (config.enableHorizontalMode) null else PdfViewScrollHandle(
            this, config.primaryColor, config.secondaryColor, config.showScrollIndicatorPageNumber
        )
        binding.pdfView.fromFile(amcFile.file).defaultPage(0).scrollHandle(scrollHandle)
            .password(passwordPdf).nightMode(config.enableDarkMode)
            .swipeHorizontal(config.enableHorizontalMode).enableAntialiasing(true)
            .enableAnnotationRendering(config.enableAnnotationRendering).onPageError { _, _ ->
                binding.containerState.showContent()
            }.onError {
                // The loading state is cleared first so the dialog or alert does not appear over a
                // spinner.
                binding.containerState.showContent()
                // A wrong or missing password lands here on every attempt, so the user is asked
                // again after each failed entry.
                if (it is PdfPasswordException) {
                    // The 100 ms delay posts the dialog after the current callback instead of
                    // showing it from inside the viewer's error handler.
                    postDelay(100) {
                        showInputPassDialog()
                    }
                } else {
                    postDelay(100) {
                        showAlert("Error", "This is cannot read")
                    }
                }
            }.onPageChange { page, _ ->
                binding.currentPageBottom.text = "%d/%d".format(page + 1, binding.pdfView.pageCount)
            }.onLoad {
                // On success this is the only place, besides the error callbacks, that replaces
                // the loading state with the content.
                binding.containerState.showContent()
            }.linkHandler(DefaultLinkHandler(binding.pdfView)).spacing(config.pageSpacing)
            .enableDoubletap(config.enableDoubleTapZoom).linkHandler{ event ->
                event.link.uri?.let { uri ->
                    openLink(uri)
                }
            }.load()
        // Applied after load is requested, and reapplied on each reload.
        binding.pdfView.setBackgroundColor(Color.parseColor(config.backgroundColor))
        binding.pdfView.maxZoom = 10f

    }

    private fun showInputPassDialog() {
        supportFragmentManager.showOnce("InputPasswordDialog") {
            InputPasswordDialog.getInstance().apply {
                // Reloading with the new password loops back through onError if it is still wrong.
                onOkClick = {
                    passwordPdf = it
                    loadPdf()
                }
            }
        }
    }

    private fun showModeSettingDialog(){
        supportFragmentManager.showOnce("ReaderSettingDialog"){
            // The dialog receives the current stored values. Its reload callback calls loadPdf,
            // which rereads the preferences.
            ReaderSettingDialog.newInstance(pdfConfigData.isDarkMode,pdfConfigData.isHorizontalMode,pdfConfigData.isEnableAnnotation).apply {
                onReloadPdf = {
                    loadPdf()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun loadAd() {
    }


}
