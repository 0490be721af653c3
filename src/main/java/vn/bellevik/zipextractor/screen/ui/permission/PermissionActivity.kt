/*
 * Keeps the user on a permission screen until file access is handled, then opens MainActivity
 * after a full-screen ad. A switch asks for all-files access on newer Android through the system
 * settings page, or for read and write storage permissions through RxPermissions on older
 * versions. On success it shows a loading layer, waits for the ad and leaves. The accept button
 * appears after a delay, and it and the back press both take the same ad-then-main path without
 * asking for anything. Timers and click streams share compositeDisposable, and most handlers need
 * binding set first in onCreate.
 */
package vn.bellevik.zipextractor.screen.ui.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.ActivityPermissionBinding
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.gone
import vn.bellevik.zipextractor.extension.isAndroidR
import vn.bellevik.zipextractor.extension.openAppSystemSettings
import vn.bellevik.zipextractor.extension.showOnce
import vn.bellevik.zipextractor.extension.visible
import vn.bellevik.zipextractor.screen.ui.base.BaseActivity
import vn.bellevik.zipextractor.screen.ui.main.MainActivity
import vn.bellevik.zipextractor.screen.ui.web_view.WebViewActivity
import vn.bellevik.zipextractor.screen.utils.dialog.CommonDialog

class PermissionActivity : BaseActivity() {
    companion object {
        fun createIntent(context: Context) = Intent(context, PermissionActivity::class.java)
    }

    lateinit var binding: ActivityPermissionBinding
    private var isBackToMain = false
    /**
     * Registered as a field because the Activity Result API needs registration before the activity
     * starts. It checks the grant directly instead of the result code, so a user who turned access
     * on moves ahead and any other outcome flips the switch back off.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (Environment.isExternalStorageManager()) {
                onCallAdsFull()
            } else {
                // Guards against a result arriving before onCreate has assigned binding.
                if(this::binding.isInitialized) {
                    binding.switchPermission.isChecked = false
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must exist before initView and initAd, since both reach into its views.
        binding = ActivityPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initAd()
    }

    private fun initAd() {
        binding.toolBar.lblTitle.text = "Allow Permission"
        binding.myAdView.showAdPermission()
    }

    /**
     * Two independent main-thread timers. At 2.5 s the checking progress bar hides and the accept
     * button appears. At 5 s the button reads Next and plays the scale animation. The work sits in
     * doAfterTerminate, so it runs once the single tick completes, and errors go to empty
     * handlers.
     */
    private fun onProcessVisible() {
        compositeDisposable.add(
            Observable.timer(2500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate {
                    binding.toolBar.prgChecking.gone()
                    binding.toolBar.btnFirstAccept.visible()
                }.subscribe({

                }, {})
        )
        compositeDisposable.add(
            Observable.timer(5000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate {
                    // Set when the button turns into Next.
                    isBackToMain = true
                    val animation = AnimationUtils.loadAnimation(this, R.anim.scale_animation)
                    binding.toolBar.btnFirstAccept.text = getString(R.string.txt_next)
                    binding.toolBar.btnFirstAccept.startAnimation(animation)
                }.subscribe({

                }, {})
        )
    }

    private fun initView() {
        onProcessVisible()
        compositeDisposable.addAll(
            binding.toolBar.btnFirstAccept.click {
                onCallAdsFull()
            },
        )
        // Only switching on triggers a request. When the result callback sets it back off, this
        // listener fires again with false and does nothing.
        binding.switchPermission.setOnCheckedChangeListener { _, isSwitch ->
            if(isSwitch) {
                requestStoragePermission()
            }
        }
    }

    /**
     * Opens the all-files access page for this package. Launching through startForResult routes
     * the return to the callback above.
     */
    private fun requestStorageManager() {
        val intent =
            Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
        intent.addCategory("android.intent.category.DEFAULT")
        intent.data = Uri.parse(String.format("package:%s", packageName))
        intent.putExtra("android.intent.extra.RETURN_RESULT", true)
        startForResult.launch(intent)
    }

    /**
     * On API 30 and later, if access is already granted, it goes straight to the ad path. Below
     * that, both permissions are requested together, and RxPermissions emits a single true only
     * when every one is granted.
     */
    private fun requestStoragePermission() {
        if (isAndroidR()) {
            if (!Environment.isExternalStorageManager()) {
                requestStorageManager()
            } else {
                onCallAdsFull()
            }
        } else {
            val listPermission: Array<String> = arrayOf(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            compositeDisposable.add(
                RxPermissions(this)
                    .request(*listPermission)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it) {
                            onCallAdsFull()
                        } else {
                            showErrorDialog()
                        }
                    }, {
                        // Errors are only logged, and the switch stays on.
                        Timber.e(it)
                    })
            )
        }
    }

    private fun showErrorDialog() {
        // The OK button sends the user to the app's system settings page, where a denied
        // permission can still be turned on.
        supportFragmentManager.showOnce("CommonDialog") {
            val dialog = CommonDialog.newInstance(
                "Permission",
                "Please allow access all files",
                "Open setting",
                true
            )
            dialog.setOnOkListener {
                openAppSystemSettings()
            }
            dialog
        }
    }

    /**
     * Shows the loading layer, then after 600 ms asks the base class to show the ad. Its callback
     * hides the layer and opens main. The switch, button, back press and settings return can all
     * reach this, and each call posts its own delayed request.
     */
    private fun onCallAdsFull() {
        if (this::binding.isInitialized) {
            binding.lnlLoadAds.visible()
            binding.root.postDelayed({
                callForceAdsBeforeAction("ca-app-pub-0000000000000000/0000000000") {
                    binding.lnlLoadAds.gone()
                    openMain()
                }
            }, 600)
        }
    }


    /**
     * Calling finish removes this screen, so back from MainActivity does not return here.
     */
    internal fun openMain() {
        startActivity(MainActivity.createIntent(this))
        finish()
    }

    /**
     * Passes the localized title and the string resource id of the page address to
     * WebViewActivity.
     */
    private fun openPolicy() {
        val title = getString(R.string.title_policy)
        startActivity(WebViewActivity.newIntent(this, title, R.string.url_policy))
    }

    private fun openTermsOfService() {
        val title = getString(R.string.title_terms_of_service)
        startActivity(WebViewActivity.newIntent(this, title, R.string.url_policy))
    }
    /**
     * Back does not leave the screen. It takes the same ad-then-main path as the accept button.
     */
    override fun exitOnBackPressed() {
        //open main
        onCallAdsFull()
    }
}
