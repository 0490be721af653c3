/*
 * Lists the files returned by the repository and lets the user pick one to extract, handing the
 * choice back as an activity result. onCreate wires the back button, sets up the list and
 * subscribes to the repository. Each emission is turned into view items by
 * DetailFileDetailConverter, which gets two callbacks built here. When a tapped item yields a
 * password and file, onExtractEvent packs them into the result under the keys declared on
 * RenameFileActivity and closes the screen.
 */
package vn.bellevik.zipextractor.screen.ui.rename

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.ActivityDetailFileBinding
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.ActionEvent
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.showOnce
import vn.bellevik.zipextractor.screen.ui.action.SmartDetailFileDialog
import vn.bellevik.zipextractor.screen.ui.base.BaseActivity
import vn.bellevik.zipextractor.screen.ui.main.AMCFileAdapter
import vn.bellevik.zipextractor.screen.ui.main.DetailFileDetailConverter
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback

class DetailFileActivity : BaseActivity() {
    private lateinit var binding: ActivityDetailFileBinding
    private val amcFileAdapter: AMCFileAdapter by lazy { AMCFileAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailFileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        initView()
        load()
    }

    private fun setupToolbar() {
        // The click subscription goes into the shared compositeDisposable along with the load
        // subscription.
        compositeDisposable.addAll(
            binding.toolBar.btnBack.click { finish() }
        )
        binding.toolBar.title.text = getString(R.string.details)
    }

    private fun initView() {
        with (binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@DetailFileActivity)
            adapter = amcFileAdapter
            // Item animations are switched off because load replaces the whole list on every
            // emission.
            itemAnimator = null
        }
    }

    /**
     * Repository work runs on the IO scheduler and results arrive on the main thread, where the
     * adapter is touched. A failure is only logged, so the list stays as it was.
     */
    private fun load() {
        compositeDisposable.add(
            fileRepository.getAllFiles()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Clearing first makes each emission replace the list rather than add to it,
                    // and an empty emission leaves the list empty.
                    amcFileAdapter.clearItems()
                    amcFileAdapter.addItems(convert(it))
                }, {
                    Timber.e(it)
                })
        )
    }

    private fun convert(list: List<AMCFile>): List<FileViewType> {
        // Both Int arguments are ignored, so only the file decides what the dialog shows.
        val onSmartDetailFileCallback = Fun3Callback { _: Int, amcFile: AMCFile, _: Int ->
            supportFragmentManager.showOnce("SmartDetailFileDialog") {
                SmartDetailFileDialog.newInstance(amcFile)
            }
        }
        // The lambda passed to openFileWith receives a password and a file and turns them into
        // this screen's result.
        val onClickItemCallback = Fun2Callback { amcFile: AMCFile, view: ImageView ->
            openFileWith(amcFile, view) { password: String, file: AMCFile ->
                onExtractEvent(password, file)
            }
        }

        return DetailFileDetailConverter(
            onClickItemCallback,
            onSmartDetailFileCallback
        ).convert(list)
    }

    private fun onExtractEvent(password: String, amcFile: AMCFile) {
        val intent = Intent()
        intent.putExtra(RenameFileActivity.EXTRA_TYPE, ActionEvent.EXTRACT)
        intent.putExtra(RenameFileActivity.EXTRA_PASS, password)
        intent.putExtra(RenameFileActivity.EXTRA_ZIP_FILE, amcFile)
        // RESULT_OK with EXTRA_TYPE set to EXTRACT passes the file and password back to the
        // caller, and finish returns control to it.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        /**
         * The intent carries no extras because the screen loads its own list.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, DetailFileActivity::class.java)
        }
    }
}
