/*
 * Fetches Firebase Remote Config, copies selected flags and numbers into AppPreference, and
 * reports through a Single whether a newer pro version is advertised. The Task callbacks are
 * wrapped in Single.create, and the Single is subscribed on the io scheduler. The complete
 * listener runs whether or not the fetch succeeds, so preferences are always written from the
 * values that are active at that moment, which can be cached or the XML defaults.
 */
package vn.bellevik.zipextractor.repository.impl

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import vn.bellevik.zipextractor.EnvConstant
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.repository.FirebaseRepository

class FirebaseRepositoryImpl(
    private val appPreference: AppPreference
) : FirebaseRepository {

    override fun fetchRemoteConfig(): Single<Boolean> {
        val observable = Single.create<Boolean> { subscriber ->
            val mFireBaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            // Within this minimum interval, fetchAndActivate serves cached values instead of
            // contacting the server again.
            val configSettings =
                FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(EnvConstant.TIME_FETCH_REMOTE_CONFIG).build()
            mFireBaseRemoteConfig.setConfigSettingsAsync(configSettings)
            mFireBaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            mFireBaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener {
                    if (it.isSuccessful) {
                        // The Task result is true when activation changed the active values; here
                        // it is only logged.
                        val updated = it.result
                        Timber.v("Updated $updated")
                    }
                    appPreference.isShowFanInMode =
                        mFireBaseRemoteConfig.getBoolean("is_show_fan_in_mode")
                    // This value is not stored in preferences; it only decides the emitted result.
                    val updateProVersion =
                        mFireBaseRemoteConfig.getLong("update_app_pro")
                    appPreference.countryNoShowSub =
                        mFireBaseRemoteConfig.getBoolean("country_no_show_sub")
                    appPreference.isShowPdfReaderAd =
                        mFireBaseRemoteConfig.getBoolean("is_show_pdf_reader_ad")
                    // The remote value is a Long narrowed to Int, so a value outside the Int range
                    // is truncated.
                    appPreference.productSubType =
                        mFireBaseRemoteConfig.getLong("productSubType").toInt()
                    appPreference.timeLockProcess =
                        mFireBaseRemoteConfig.getLong("time_lock_process_product")
                    appPreference.allowShowOpenAdBackground =
                        mFireBaseRemoteConfig.getBoolean("allow_show_open_ad_background_product")
                    appPreference.showScreenContentZipFile =
                        mFireBaseRemoteConfig.getBoolean("show_screen_content_zip_file_product")
                    appPreference.isMediation =
                        mFireBaseRemoteConfig.getBoolean("is_mediation_product")

                    // A newer pro version is available when the remote version exceeds this build's
                    subscriber.onSuccess(81L < updateProVersion)
                }
                .addOnFailureListener {
                    // This emits false instead of an error, so the fetch never fails this Single.
                    // If the complete listener has already emitted, the emitter ignores this
                    // second signal.
                    subscriber.onSuccess(false)
                }
        }
        return observable.subscribeOn(Schedulers.io())
    }
}
