/*
 * Initializes the Audience Network SDK when it reports itself uninitialized, and logs the SDK's
 * init result message through Timber when the listener is called back.
 */
package vn.bellevik.zipextractor.screen.google.setup

import android.content.Context
import com.facebook.ads.AudienceNetworkAds
import timber.log.Timber
import vn.bellevik.zipextractor.screen.service.OnlySingletonHolder

class AudienceNetworkInitializeHelper : AudienceNetworkAds.InitListener {

    companion object :
        OnlySingletonHolder<AudienceNetworkInitializeHelper>(::AudienceNetworkInitializeHelper)

    override fun onInitialized(result: AudienceNetworkAds.InitResult) {
        Timber.e("AAAAAA FBAudienceNetwork ${result.message}")
    }

    internal fun initialize(context: Context) {
        // Skipped when the SDK already reports itself initialized, so repeat calls do not rebuild
        // the init settings.
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds
                .buildInitSettings(context)
                .withInitListener(AudienceNetworkInitializeHelper())
                .initialize()
        }
    }
}
