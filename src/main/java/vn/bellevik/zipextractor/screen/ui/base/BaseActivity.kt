package vn.bellevik.zipextractor.screen.ui.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.io.File
import vn.bellevik.zipextractor.config.rx.RxBus
import vn.bellevik.zipextractor.config.rx.UpdateHomeEvent
import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.extension.getMimeType
import vn.bellevik.zipextractor.extension.isMimeTypeArchive
import vn.bellevik.zipextractor.extension.rescanPath
import vn.bellevik.zipextractor.extension.showOnce
import vn.bellevik.zipextractor.repository.FileRepository
import vn.bellevik.zipextractor.screen.google.admob.AMCBannerUtil
import vn.bellevik.zipextractor.screen.google.admob.AMCInterstitialUtil
import vn.bellevik.zipextractor.screen.google.admob.OnShowAdCompleteListener
import vn.bellevik.zipextractor.screen.google.applovin.ApplovinInterstitialUtil
import vn.bellevik.zipextractor.screen.google.facebook.FanInterstitialUtil
import vn.bellevik.zipextractor.screen.google.facebook.ShowFanAdListener
import vn.bellevik.zipextractor.screen.ui.action.SmartZipFileContentDialog
import vn.bellevik.zipextractor.screen.utils.ToastUtil

/**
 * Base for screens here: shared back handling, file actions, interstitial fallbacks and in-app
 * review. Rx work started through it is released in onDestroy.
 */
open class BaseActivity : AppCompatActivity() {

    var disposable: Disposable? = null

    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    val appPreference: AppPreference by inject()


    val fileRepository: FileRepository by inject()

    val bannerUtils: AMCBannerUtil by inject()

    val cmaInterstitialUtil: AMCInterstitialUtil by inject()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initOnBackPressed()
    }

    /**
     * Both branches route back presses to exitOnBackPressed, so subclasses override that one
     * method. API 33+ uses the platform dispatcher; older versions use the androidx dispatcher,
     * tied to this activity's lifecycle.
     */
    private fun initOnBackPressed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                exitOnBackPressed()
            }
        } else {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    exitOnBackPressed()
                }
            })
        }
    }

    /**
     * Subclasses override this to change what back does; the default just closes the screen.
     */
    open fun exitOnBackPressed() {
        finish()
    }

    fun updateActionHome(
        needUpdateRecent: Boolean = true,
        updateOnlyRecentFile: Boolean = false
    ) {
        Timber.e("AAAAA update HOME event")
        RxBus.send(
            UpdateHomeEvent(
                needUpdateRecent,
                updateOnlyRecentFile
            )
        )
    }

    fun deleteAllFileSelected(action: () -> Unit) {
        // The result is delivered on the main thread for UI callbacks. Adding it to
        // compositeDisposable lets onDestroy stop delivery to a destroyed screen.
        compositeDisposable.add(fileRepository.deleteAll().observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                action()
            }, {
                // A null error message shows an empty toast.
                ToastUtil.showToast(this, it.message ?: "")
            })
        )
    }

    fun removeFile(amcFile: AMCFile, action: () -> Unit) {
        compositeDisposable.add(
            fileRepository.deleteFiles(listOf(amcFile))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    action()
                }, {
                    ToastUtil.showToast(this, it.message ?: "")
                })
        )
    }

    fun openFileWith(
        amcFile: AMCFile,
        imageView: ImageView? = null,
        extractAction: ((password: String, zipFile: AMCFile) -> Unit)? = null
    ) {
        val path = amcFile.path
        // Rescans before the MIME lookup so the file is known to the media store when another app
        // opens it.
        rescanPath(path)

        val filePath = path
        val mimeType = getMimeType(filePath)
        Timber.e("AAAAA mimeType = $mimeType")
        val isArchiver = isMimeTypeArchive(mimeType, filePath)

        // Archives open in our own content dialog. When extractAction is null, its extract event
        // does nothing.
        if (isArchiver) {
            // Keyed by this tag, so the dialog is tied to one name rather than stacking copies.
            supportFragmentManager.showOnce("SmartZipFileContentDialog") {
                SmartZipFileContentDialog.newInstance(amcFile).apply {
                    setOnExtractEvent { password, zipFile ->
                        extractAction?.invoke(password, zipFile)
                    }
                }
            }

        } else {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(
                    FileProvider.getUriForFile(this@BaseActivity, "com.rarextractor.zipopener.unzip.unrar.provider", File(filePath)),
                    mimeType
                )
                // Without this grant the receiving app cannot read the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            val chooser = Intent.createChooser(intent, "Open File")
            try {
                startActivity(chooser)
            } catch (e: ActivityNotFoundException) {
                ToastUtil.showToast(this, "No app can open file")
            }
        }

    }

    fun disposeLoadRecent() {
        disposable?.dispose()
        // Nulling makes repeat calls harmless.
        disposable = null
    }

    /**
     * Preloads the AppLovin interstitial, which the chains above show as their last fallback.
     */
    fun loadAds(idAds: String) {
        ApplovinInterstitialUtil.getInstance(this).loadAds(idAds)
    }

    /**
     * Fallback chain: the first interstitial, then FAN if it failed, then AppLovin if FAN failed.
     * onAction runs once at whichever step ends the chain, and the AppLovin result is ignored.
     */
    fun callAdsBeforeAction(idAds: String, onAction: () -> Unit) {
        cmaInterstitialUtil.showInterstitial(this, idAds, object : OnShowAdCompleteListener {
            override fun onShowAdComplete(isFailed: Boolean) {
                if (isFailed) {
                    FanInterstitialUtil.getInstance()
                        .showAd(this@BaseActivity, object : ShowFanAdListener {
                            override fun onShowAdComplete() {
                                onAction()
                            }

                            override fun onShowAdFailed() {
                                ApplovinInterstitialUtil.getInstance(this@BaseActivity)
                                    .showAds(object : OnShowAdCompleteListener {
                                        override fun onShowAdComplete(isFailed1: Boolean) {
                                            onAction()
                                        }
                                    })
                            }
                        })
                } else {
                    onAction()
                }
            }
        })
    }

    /**
     * Same chain as callAdsBeforeAction, but the caller is told whether the ads failed. Only the
     * AppLovin step can report true; FAN success or a first-step success report false.
     */
    fun callForceAdsBeforeAction(idAds: String, onAction: (isFailed: Boolean) -> Unit) {
        cmaInterstitialUtil.forceShowInterstitial(this, idAds, object : OnShowAdCompleteListener {
            override fun onShowAdComplete(isFailed: Boolean) {
                if (isFailed) {
                    FanInterstitialUtil.getInstance()
                        .showAd(this@BaseActivity, object : ShowFanAdListener {
                            override fun onShowAdComplete() {
                                onAction(false)
                            }

                            override fun onShowAdFailed() {
                                ApplovinInterstitialUtil.getInstance(this@BaseActivity)
                                    .showAds(object : OnShowAdCompleteListener {
                                        override fun onShowAdComplete(isFailed1: Boolean) {
                                            onAction(isFailed1)
                                        }
                                    })
                            }
                        })
                } else {
                    onAction(false)
                }
            }
        })
    }

    /**
     * Unlike callForceAdsBeforeAction, FAN is tried after the first interstitial whether or not
     * that one failed.
     */
    fun callForceAdsBeforeActionInLanguage(
        idAds: String,
        onAction: (isFailed: Boolean) -> Unit
    ) {
        cmaInterstitialUtil.forceShowInterstitial(this, idAds, object : OnShowAdCompleteListener {
            override fun onShowAdComplete(isFailed: Boolean) {
                FanInterstitialUtil.getInstance()
                    .showAd(this@BaseActivity, object : ShowFanAdListener {
                        override fun onShowAdComplete() {
                            onAction(false)
                        }

                        override fun onShowAdFailed() {
                            ApplovinInterstitialUtil.getInstance(this@BaseActivity)
                                .showAds(object : OnShowAdCompleteListener {
                                    override fun onShowAdComplete(isFailed1: Boolean) {
                                        onAction(isFailed1)
                                    }
                                })
                        }
                    })

            }
        })
    }

    /**
     * action runs only when the review request succeeds. The "never show rate" flag is set only
     * when the flow itself succeeds.
     */
    fun showInAppReview(action: (() -> Unit)? = null) {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(this, reviewInfo)
                // This listener fires on success or failure, so action still runs when the flow
                // fails.
                flow.addOnCompleteListener { _ ->
                    // The flow has finished; continue regardless of the result.
                    ToastUtil.showToast(this, "Thank you for your review!")
                    action?.invoke()
                }
                flow.addOnSuccessListener {
                    appPreference.isNeverShowRate = true
                }
                flow.addOnFailureListener {
                    // Log error for analytics.
                    FirebaseCrashlytics.getInstance().recordException(Throwable(it))
                }
            } else {
                // The review request failed; record the error.
                FirebaseCrashlytics.getInstance().recordException(Throwable(task.exception))
                ToastUtil.showToast(this, "Thank you")
            }
        }
    }

    override fun onDestroy() {
        disposeLoadRecent()
        // clear() disposes pending work but keeps the container reusable, unlike dispose().
        compositeDisposable.clear()
        super.onDestroy()
    }
}
