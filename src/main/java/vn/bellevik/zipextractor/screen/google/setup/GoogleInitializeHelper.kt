/*
 * Initializes Google Mobile Ads at most once per helper instance. It applies the test-device
 * request configuration on the caller's thread, then launches MobileAds.initialize on an IO
 * coroutine.
 */
package vn.bellevik.zipextractor.screen.google.setup

import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vn.bellevik.zipextractor.screen.service.OnlySingletonHolder

class GoogleInitializeHelper {

    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    companion object : OnlySingletonHolder<GoogleInitializeHelper>(::GoogleInitializeHelper)

    internal fun initialize(context: Context) {
        // getAndSet hands back the old value, so only the first call sees false and goes on.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        // Set your test devices.
        val testDeviceIds = listOf(
            "A345AD2738CC30CE7E0E1DFD1D52F9E2",
            "27A18C70D53D4AF4D129857D3041627E"
        )
        val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        // Applied synchronously before the coroutine is launched, so this configuration is already
        // set when initialization starts.
        MobileAds.setRequestConfiguration(configuration)

        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(context) {}
        }
    }
}
