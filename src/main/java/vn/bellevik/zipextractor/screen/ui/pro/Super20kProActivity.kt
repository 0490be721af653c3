/*
 * Shows a subscription paywall. On open it makes sure Google Play Billing is connected, queries
 * the subscription product and writes a price line from the first offer phase billed weekly,
 * monthly or yearly. A loading state covers the content until the product query ends or the
 * connection fails. Subscribing launches the purchase through SubRepository and, on a true result,
 * logs an analytics event and opens the main screen. Closing or pressing back either finishes this
 * screen or, when it was opened from the splash flow, moves on to the mode tutorial or the main
 * screen.
 */
package vn.bellevik.zipextractor.screen.ui.pro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import com.android.billingclient.api.ProductDetails
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import timber.log.Timber
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.ActivitySuper20kProBinding
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.postDelay
import vn.bellevik.zipextractor.extension.setTextAlertSuper20k
import vn.bellevik.zipextractor.repository.SubRepository
import vn.bellevik.zipextractor.screen.google_billing.GoogleBilling
import vn.bellevik.zipextractor.screen.ui.base.BaseActivity
import vn.bellevik.zipextractor.screen.ui.main.MainActivity
import vn.bellevik.zipextractor.screen.ui.mode_tutorial.SuperModeActivity
import vn.bellevik.zipextractor.screen.utils.ToastUtil

class Super20kProActivity : BaseActivity() {
    companion object {
        private const val KEY_FROM_SPLASH = "KEY_FROM_SPLASH"
        /**
         * The isFromSplash extra is what later makes handleClose route onward instead of simply
         * finishing.
         */
        fun createIntent(context: Context, isFromSplash: Boolean = false): Intent {
            val intent = Intent(context, Super20kProActivity::class.java)
            intent.putExtra(KEY_FROM_SPLASH, isFromSplash)
            return intent
        }
    }

    private lateinit var binding: ActivitySuper20kProBinding
    private val subRepository: SubRepository by inject()
    /**
     * The intent is read on first access, and a missing intent or extra counts as false.
     */
    private val isFromSplash by lazy {
        intent?.getBooleanExtra(KEY_FROM_SPLASH, false) ?: false
    }
    /**
     * These are duration codes for one week, one month and one year. Only pricing phases with
     * exactly these periods are priced, so a phase such as "P3M" is ignored.
     */
    private val listBillingPeriod = listOf("P1W", "P1M", "P1Y")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySuper20kProBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.note.setTextAlertSuper20k()
        setupListener()
        fetchData()
    }

    private fun fetchData() {
        binding.containerState.showLoading()
        // When the shared client is already connected, the connect step is skipped and the product
        // is queried at once.
        val connected = GoogleBilling.getInstance(this).isConnected()
        if (connected) {
            getProductDetail()
        } else {
            connectGoogleBilling()
        }
    }

    private fun connectGoogleBilling() {
        val subscription = subRepository.connect()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                getProductDetail()
            }, {
                ToastUtil.showToast(this, "Connect error!. Please check internet connection or reOpen App")
                // The loading state must be cleared here because getProductDetail never runs after
                // a failed connect.
                binding.containerState.showContent()
                Timber.e(it)
            })
        compositeDisposable.add(subscription)
    }

    private fun getProductDetail() {
        val subscription = subRepository.followQueryProductDetail()
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate {
                binding.containerState.showContent()
            }
            .subscribe({
                bindView(it)
            }, {
                Timber.e(it)
            })
        compositeDisposable.add(subscription)
    }

    // Unknown billing periods fall back to "week"
    private fun String.toTextTime(): String {
        return when (this) {
            "P1W" -> "week"
            "P1M" -> "month"
            "P1Y" -> "year"
            else -> "week"
        }

    }

    private fun bindView(productDetail: ProductDetails) {
        // With no offers, the price text keeps whatever the layout holds.
        val subscriptionOfferDetails = productDetail.subscriptionOfferDetails ?: return

        // First offer that has a phase with a supported billing period
        val pricingPhases = subscriptionOfferDetails.firstOrNull {
            it.pricingPhases.pricingPhaseList.any { listBillingPeriod.contains(it.billingPeriod) }
        } ?: return

        val pricingPhaseList =
            pricingPhases.pricingPhases?.pricingPhaseList ?: return

        // This picks the matching phase itself, not the first phase. In the example above it is
        // the "P1M" phase, which gives "<price>/month after FREE 3-day trial". The trial wording
        // is fixed text.
        val pricingPhase =
            pricingPhaseList.firstOrNull { listBillingPeriod.contains(it.billingPeriod) }
                ?: return

        val price = pricingPhase.formattedPrice
        val time = pricingPhase.billingPeriod.toTextTime()
        binding.txPrice.text = "${price}/${time} after FREE 3-day trial"

    }


    private fun setupListener() {
        binding.btnClose.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.fade_in_button_20k
            )
        )
        binding.btnClose.click { handleClose() }
        binding.btnSubscribe.click {
            handleSub()
        }
    }

    private fun handleSub() {
        val subscription = subRepository.followLaunchPurchase(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only a true result leads to the main screen. A false result leaves the paywall
                // open and the buttons still active.
                if (it) {
                    postDelay(200) {
                        onUpgradeSuccess()
                    }
                }
            }, {
                Timber.e(it)
            })
        compositeDisposable.add(subscription)
    }

    private fun onUpgradeSuccess() {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        // The purchase_state value sent is always 0.
        bundle.putInt("purchase_state", 0)
        firebaseAnalytics.logEvent("event_purchase", bundle)
        gotoMain()
    }

    private fun handleClose() {
        if (isFromSplash) {
            // appPreference comes from BaseActivity. It decides whether the mode tutorial is shown
            // before the main screen.
            if (appPreference.canShowMode()) {
                onShowMode()
            } else {
                gotoMain()
            }

        } else {
            finish()
        }

    }

    private fun onShowMode() {
        startActivity(SuperModeActivity.createIntent(this, false))
        finish()
    }

    private fun gotoMain() {
        startActivity(MainActivity.createIntent(this))
        finish()
    }

    /**
     * Back presses use the same routing as the close button.
     */
    override fun exitOnBackPressed() {
        handleClose()
    }

    override fun onDestroy() {
        // The billing client is disconnected before the base class's onDestroy runs.
        GoogleBilling.getInstance(this).disconnect()
        super.onDestroy()
    }
}
