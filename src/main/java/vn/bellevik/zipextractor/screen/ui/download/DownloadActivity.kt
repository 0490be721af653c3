/*
 * Shows the entries of an archive that another app hands over as a content Uri. On creation it
 * resolves that Uri to a file path on an IO thread and stores it in
 * appPreference.filePathGetFromOtherApp. bindView then checks the file and fills the recycler with
 * its entries through ZipFileContentConverter. A loading state covers the screen until path
 * resolution ends, and the error message appears if resolution, the file check or the listing
 * fails. Both buttons and the back press go through openMain, and every Rx subscription is held in
 * compositeDisposable.
 */
package vn.bellevik.zipextractor.screen.ui.download

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import timber.log.Timber
import vn.bellevik.zipextractor.data.helper.FileHelper
import vn.bellevik.zipextractor.databinding.ActivityDownloadBinding
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.isAcceptStoragePermission
import vn.bellevik.zipextractor.extension.rescanPath
import vn.bellevik.zipextractor.screen.google.ad_2025.CacheAd
import vn.bellevik.zipextractor.screen.google.ui_2026.NativeAdViewModeNoMediaLayout
import vn.bellevik.zipextractor.screen.ui.base.BaseActionActivity
import vn.bellevik.zipextractor.screen.ui.main.AMCFileAdapter
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.main.MainActivity
import vn.bellevik.zipextractor.screen.ui.main.ZipFileContentConverter
import vn.bellevik.zipextractor.screen.utils.action.Fun1Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback
import vn.dalberen.extract.action.SmartExtract
import vn.dalberen.extract.data.ArchiveItemsList

class DownloadActivity : BaseActionActivity() {

    private lateinit var binding: ActivityDownloadBinding

    /**
     * Falls back to Uri.EMPTY when there is no intent, no extra, or an extra that is not a Uri, so
     * later code never sees null.
     */
    private val uriPath: Uri by lazy {
        val uri = intent?.let {
            // The typed getter is only available from API 33
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra(EXTRA_URI_PATH, Uri::class.java)
            } else {
                // Reads the extra as a plain Parcelable and safe-casts it, so an extra of another
                // type gives null instead of throwing.
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>(EXTRA_URI_PATH) as? Uri
            }
        }
        uri ?: Uri.EMPTY
    }

    private val amcFileAdapter by lazy {
        AMCFileAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDownloadBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        loadNativeAds()
    }

    private fun loadNativeAds() {
        binding.bannerView.showAd(
            "ca-app-pub-0000000000000000/0000000001",
            CacheAd.SCREEN.DOWNLOAD
        )
    }

    private fun initView() {
        setupRecycler()
        downloadFileWithCheck()
        setupListener()
    }

    private fun setupRecycler() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = amcFileAdapter
            // With no animator, clearing and refilling the list on each load shows no change
            // animations.
            itemAnimator = null
        }
    }

    /**
     * Lists the archive off the main thread and publishes the result on the main thread. On
     * success it hides the error and replaces the rows; on failure it shows the error and logs the
     * throwable.
     */
    private fun load(path: String) {
        compositeDisposable.add(
            Single
                .fromCallable {
                    SmartExtract.getListFileInArchive(path, "")
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        binding.errorMessage.visibility = View.GONE
                        val list = convert(it.list)
                        // Clearing first makes a repeated load replace the rows rather than append
                        // to them.
                        amcFileAdapter.clearItems()
                        amcFileAdapter.addItems(list)
                    },
                    {
                        binding.errorMessage.visibility = View.VISIBLE
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * All three callbacks have empty bodies, so taps and more-option actions on rows have no
     * effect on this screen.
     */
    private fun convert(list: List<ArchiveItemsList.ArchiveItem>): List<FileViewType> {
        val action = ZipFileContentConverter(
            Fun2Callback { itemMoreOption, pathFile ->
            },
            Fun3Callback { it, pathFile, position ->
            },
            Fun1Callback { pathFile ->
            }
        )
        return action.convert(list)
    }

    private fun setupListener() {
        compositeDisposable.addAll(
            binding.btnExtract.click {
                openMain()
            },
            binding.btnClose.click {
                openMain()
            }
        )
    }

    /**
     * doAfterTerminate runs after both success and error and sits after observeOn, so the loading
     * state always ends on the main thread.
     */
    private fun downloadFileWithCheck() {
        binding.containerState.showLoading()
        compositeDisposable.add(
            Single
                .fromCallable {
                    FileHelper.getRealPathFromURI(this, uriPath)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate {
                    binding.containerState.showContent()
                }
                .subscribe(
                    {
                        // bindView reads the path back from the preference, so it must be written
                        // before bindView is called.
                        appPreference.filePathGetFromOtherApp = it
                        bindView()
                    }, {
                        // An empty path sends bindView into its error branch.
                        appPreference.filePathGetFromOtherApp = ""
                        bindView()
                    }
                )
        )
    }

    private fun bindView() {
        val path = appPreference.filePathGetFromOtherApp

        val archive = File(path)
        // Empty path is rejected first; isFile also rejects directories, and canRead rejects files
        // the app cannot open.
        if (path.isNotEmpty() && archive.isFile && archive.exists() && archive.canRead()) {
            rescanPath(path)
            // Stamps the file with the current time before listing it.
            File(path).setLastModified(System.currentTimeMillis())

            load(path)
        } else {
            // Clears a path that failed the check so the preference keeps no stale value.
            appPreference.filePathGetFromOtherApp = ""
            binding.errorMessage.visibility = View.VISIBLE
        }

    }

    private fun openMain() {
        // Without storage permission nothing happens, and the screen stays open.
        if (isAcceptStoragePermission()) {
            // The Main screen is started and this one finished only inside the callback passed to
            // callAdsBeforeAction.
            callAdsBeforeAction("ca-app-pub-0000000000000000/0000000002") {
                startActivity(MainActivity.createIntent(this))
                finish()
            }
        }
    }

    /**
     * Back press follows the same route as the two buttons.
     */
    override fun exitOnBackPressed() {
        openMain()
    }

    companion object {
        const val EXTRA_OUTPUT_PATH = "EXTRA_OUTPUT_PATH"

        private const val EXTRA_URI_PATH = "EXTRA_URI_PATH"

        /**
         * Puts the Uri as a Parcelable extra under the key that uriPath reads back.
         */
        fun createIntent(context: Context, uri: Uri): Intent {
            val intent = Intent(context, DownloadActivity::class.java)
            intent.putExtra(EXTRA_URI_PATH, uri)

            return intent
        }
    }
}
