/*
 * Starts the AppLovin SDK at most once per helper instance. An atomic flag turns away repeat
 * calls, and the configuration is built and initialize is called on an IO-dispatcher coroutine, so
 * the caller is not blocked.
 */
package vn.bellevik.zipextractor.screen.google.setup

import android.content.Context
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vn.bellevik.zipextractor.screen.service.OnlySingletonHolder

class ApplovinInitializeHelper {

    /**
     * Set to true by the first initialize call and never reset, even if the launched
     * initialization fails, so this helper never retries.
     */
    private val isApplovinAdsInitializeCalled = AtomicBoolean(false)

    companion object : OnlySingletonHolder<ApplovinInitializeHelper>(::ApplovinInitializeHelper)

    internal fun initialize(context: Context) {
        //context - Use your Activity or Application context
        if (isApplovinAdsInitializeCalled.getAndSet(true)) {
            return
        }

        // initialize returns before the SDK has started, and the empty completion lambda below
        // means nothing here waits on or reacts to the result.
        CoroutineScope(Dispatchers.IO).launch {
            // The mediation provider value is "max"
            val initConfigBuilder =
                AppLovinSdkInitializationConfiguration.builder(
                    "YOUR_APPLOVIN_SDK_KEY",
                    context
                )
            initConfigBuilder.setMediationProvider("max")

            // Apply the configuration settings
            AppLovinSdk.getInstance(context)
                .initialize(initConfigBuilder.build()) { }
        }
    }
}
