/*
 * Shows a titled screen whose web view loads a URL read from a string resource. Callers build the
 * launching intent with newIntent, which stores a title and a resource id as extras. onCreate
 * inflates the layout, and initView reads both extras lazily, sets the toolbar title, makes back
 * finish the screen and loads the URL.
 */
package vn.bellevik.zipextractor.screen.ui.web_view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.ActivityWebViewBinding
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.orDefault

class WebViewActivity: AppCompatActivity() {
    private lateinit var binding: ActivityWebViewBinding

    /**
     * A missing title extra gives an empty title.
     */
    private val titleText: String by lazy {
        intent?.getStringExtra(EXTRA_TITLE)?: ""
    }

    private val idResUrl: Number by lazy {
        // If no URL extra was set, getIntExtra falls back to R.string.url_policy.
        intent?.getIntExtra(EXTRA_URL, R.string.url_policy).orDefault()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        val color = ContextCompat.getColor(this, android.R.color.transparent)
        binding.webView.setBackgroundColor(color)

        binding.toolBar.title.setText(titleText)
        binding.toolBar.btnBack.click { finish() }

        // The id must name a string resource, or getString throws Resources.NotFoundException.
        binding.webView.loadUrl(getString(idResUrl.toInt()))
    }

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_URL = "EXTRA_URL"
        fun newIntent(context: Context, title: String, idResUrl: Int) =
            Intent(context, WebViewActivity::class.java).apply {
                putExtra(EXTRA_URL, idResUrl)
                putExtra(EXTRA_TITLE, title)
            }
    }
}
