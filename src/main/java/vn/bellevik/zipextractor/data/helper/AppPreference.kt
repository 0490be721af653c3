/*
 * Keeps app settings and prompt gating in a private SharedPreferences file named after the
 * package, with Koreference delegates binding each property to its own key. Most gates store a
 * deadline as epoch milliseconds: an update method writes now plus a delay, and the matching check
 * passes once the clock is past it. Open-ad, mode, language and subscription checks also return
 * false while isPro() reports a purchase or subscription. Rename data, PDF settings and
 * multi-extract results are stored as JSON strings through JsonHelper.
 */
package vn.bellevik.zipextractor.data.helper

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.reflect.TypeToken

import java.util.Locale

import jp.takuji31.koreference.KoreferenceModel
import jp.takuji31.koreference.booleanPreference
import jp.takuji31.koreference.intPreference
import jp.takuji31.koreference.longPreference
import jp.takuji31.koreference.stringPreference

import kotlin.random.Random

import vn.bellevik.zipextractor.EnvConstant
import vn.bellevik.zipextractor.data.di.JsonHelper
import vn.bellevik.zipextractor.domain.PdfConfigData
import vn.bellevik.zipextractor.domain.RenameData
import vn.bellevik.zipextractor.screen.Constants
import vn.bellevik.zipextractor.screen.google_billing.GoogleBilling
import vn.bellevik.zipextractor.screen.service.ExtractFilesWorker

class AppPreference private constructor(sharedPreferences: SharedPreferences): KoreferenceModel(sharedPreferences) {
    companion object {
        /**
         * Delays in milliseconds: 86400000 is one day, added by updateForceTime.
         */
        private const val FORCE_UPDATE_DAY_DELAY = 86400000
        /**
         * Two days, added by updateShowRateDelay.
         */
        private const val DAYS_RATE_DELAY = 172800000
        /**
         * 56 seconds, the default gap for updateDelayAds.
         */
        private const val TIME_ADS_DELAY = 56 * 1000
    }

    /**
     * Random.nextInt(1, 3) excludes 3, so this is one or two days in milliseconds. It is picked
     * once per instance and never stored, so it can differ between launches.
     */
    private val dayRestartSaleOff: Int by lazy {
        val i = Random.nextInt(1,3)
        i*86400000
    }


    var isShowFanInMode by booleanPreference(true)

//    ====================================================================================================================
    private var openAdsTime by longPreference(-1)
    /**
     * Moves both the open-ad deadline and the general ad deadline 15 s ahead, so canShowOpenAds
     * and isTimeAdValid both fail for the next 15 s.
     */
    fun updateShowOpenAds() {
        timeDelayShowAd = System.currentTimeMillis() + 15000
        openAdsTime = System.currentTimeMillis() + 15000
    }
    /**
     * With the default of -1, open ads are allowed until updateShowOpenAds first runs.
     */
    fun canShowOpenAds() = openAdsTime < System.currentTimeMillis() && !this.isPro()

//    ====================================================================================================================
    private var appModeTime2 by longPreference(-1)
    private var checkShowMode by booleanPreference(true)
    /**
     * -999 is a marker that updateShowMode checks, so the mode deadline is never moved again.
     */
    fun blockShowMode() {
        appModeTime2 = -999
    }

    /**
     * Returns the stored flag and clears it, so a non-premium user gets true at most once, even
     * across restarts. Premium users return early and leave the flag untouched.
     */
    fun canShowMode() :Boolean {
        if (this.isPro()) return false

        val show = checkShowMode
        checkShowMode = false

        return show
    }
    fun updateShowMode() {
        if (appModeTime2 == -999L) return
        appModeTime2 = System.currentTimeMillis() + EnvConstant.DAYS_ASK_MODE_DELAY
    }

//    ====================================================================================================================

    var isNeverAskLanguage2 by booleanPreference(false)
    /**
     * The default comes from the device locale when the property is created.
     */
    var currentLanguage2 by stringPreference(getDefaultLanguage())

    fun canShowLanguage() = !isNeverAskLanguage2 && !this.isPro()
    fun blockShowLanguageScreen() {
        isNeverAskLanguage2 = true
    }

    /**
     * Only the bare language code from Locale is compared: a French device gives "fr", while a
     * code that is not listed, such as "de", falls back to "en".
     */
    private fun getDefaultLanguage(): String {
        val listLanguageCode = listOf("en", "hi", "in","vi","pt-br","pt","es-MX","es-CO","es","fr","it")
        var languageCode = Locale.getDefault().language
        if (!listLanguageCode.contains(languageCode)) languageCode = listLanguageCode.first()
        return languageCode
    }

    /**
     * True unless a blank string was stored, because the default is always a listed code.
     */
    fun isSelectedLanguage() = currentLanguage2.isNotBlank()

//    ====================================================================================================================

    var uuidDownloadProcess: String by stringPreference()
    var uuidCompressProcess: String by stringPreference()
    var uuidExtractProcess: String by stringPreference()
    var uuidExtractFilesProcess: String by stringPreference()

    /**
     * Clears the ids of all four background jobs.
     */
    fun clearAllUUID() {
        uuidDownloadProcess = ""
        uuidExtractFilesProcess = ""
        uuidCompressProcess = ""
        uuidExtractProcess = ""
    }

//    ====================================================================================================================

    var newVersionAvailable by booleanPreference(false)
    var forceUpdateTime by longPreference()

//    ====================================================================================================================

    var priorityAd: Long by longPreference()
    var isNeverShowRate: Boolean by booleanPreference(false)
    var heightContentExit by intPreference(0)
    private var timeDelayShowRate: Long by longPreference(0)

    fun updateShowRateDelay(){
        timeDelayShowRate = System.currentTimeMillis() + DAYS_RATE_DELAY
    }

    /**
     * Passes once at least two days have gone by since updateShowRateDelay, unless the user chose
     * never to be asked again.
     */
    fun canShowDialogRate() = !isNeverShowRate && timeDelayShowRate < System.currentTimeMillis()


//    ====================================================================================================================
    var lastPathRenamed by stringPreference()

    fun isModeNotConfig() = modeTheme2 == Constants.MODE_THEME_NOT_CONFIG


//    ====================================================================================================================
    fun saveRenameData(renameData: RenameData) {
        lastPathRenamed = JsonHelper.saveObject(renameData)
    }

    /**
     * Falls back to RenameData.EMPTY when JsonHelper.getObject yields null, for example when
     * nothing has been saved yet.
     */
    fun getRenameData() : RenameData {
        return JsonHelper.getObject(lastPathRenamed, RenameData::class.java) ?: RenameData.EMPTY
    }

//    ====================================================================================================================

    fun isPro() = isPremiumSub || isPremium

    /**
     * Purchase flag. It is private and changed only through upgradePremium, and isPro combines it
     * with the subscription flag.
     */
    private var isPremium by booleanPreference()

    //    ==============
    fun upgradePremium(premium: Boolean = true) {
        isPremium = premium
    }
    fun upgradePremiumSub(premium: Boolean = true) {
        isPremiumSub = premium
    }

//    ====================================================================================================================
    private var timeDelayShowAd by longPreference()
    private var timeDelayAskMode by longPreference()

    /**
     * The counter grows on every call, even for premium users. Only the calls made while it reads
     * 0, 1 or 2 can return true, so the first three calls can return true and the fourth cannot.
     * countryNoShowSub also blocks the prompt, and its default is true.
     */
    fun canShowSub(): Boolean {
        val show = !this.isPro() && countShowSub < 3
        countShowSub++
        return show && !this.countryNoShowSub
    }

    /**
     * Pushes the general ad deadline ahead, by 56 s unless a delay is given.
     */
    fun updateDelayAds(timeDelay: Int = TIME_ADS_DELAY) {
        timeDelayShowAd = System.currentTimeMillis() + timeDelay
    }
    fun isTimeAdValid() = timeDelayShowAd < System.currentTimeMillis()

    var modeTheme2 by intPreference(Constants.MODE_THEME_NOT_CONFIG)

    /**
     * Lets the force-update prompt show at most once per day.
     */
    fun updateForceTime() {
        forceUpdateTime = (System.currentTimeMillis() + FORCE_UPDATE_DAY_DELAY)
    }
    fun canShowForceUpdate() = forceUpdateTime < System.currentTimeMillis()

    /**
     * Sets the ask-mode deadline EnvConstant.DAYS_ASK_MODE_DELAY ahead.
     */
    fun updateTimeAskMode() {
        timeDelayAskMode = System.currentTimeMillis() + EnvConstant.DAYS_ASK_MODE_DELAY
    }

    var timeSaleOff by longPreference()
    fun isFlashSale() = timeSaleOff > System.currentTimeMillis()

    /**
     * Starts a 3-hour sale if none has run yet, or once the last sale plus the one- or two-day
     * pause has passed. Example: a sale ended at 10:00 and the pause is one day; a call at 11:00
     * the next day starts a sale that ends at 14:00.
     */
    fun initSaleOff() {
        if (timeSaleOff == 0L || System.currentTimeMillis() > (timeSaleOff + this.dayRestartSaleOff)) {
            timeSaleOff = System.currentTimeMillis() + 3*3600*1000L //3h
        }
    }

//    ====================================================================================================================

    var filePathGetFromOtherApp by stringPreference()
    var fileDataString by stringPreference()

//    ====================================================================================================================

    var isMediation by booleanPreference(false)
    var isShowPdfReaderAd by booleanPreference(false)
    private var isPremiumSub: Boolean by booleanPreference(false)

//    ====================================================================================================================

    private var countShowSub by intPreference(0)
    var delayLoadFan by booleanPreference(false)

    var blockShowOpenAds by booleanPreference(false)
    var collapseBannerOpened by booleanPreference(false)

    var timeLockProcess by longPreference(3000)


//    ====================================================================================================================

    var showScreenContentZipFile: Boolean by booleanPreference(false)

    var allowShowOpenAdBackground: Boolean by booleanPreference(false)

    /**
     * New installs default to the PRO_2025 subscription product type.
     */
    var productSubType by intPreference(GoogleBilling.ProductSubType.PRO_2025.type)

    var countryNoShowSub by booleanPreference(true)

    fun isCountryNoShowSub() = countryNoShowSub

//    ====================================================================================================================
    private var extractMultipleData: String by stringPreference()
    /**
     * Written as a typed JSON array so that JsonHelper.getList can read it back as a list.
     */
    fun saveExtractMultipleData(list: List<ExtractFilesWorker.ZipOutputData>) {
        val dataList = list.toTypedArray()
        extractMultipleData = JsonHelper.gson.toJson(dataList, TypeToken.getArray(ExtractFilesWorker.ZipOutputData::class.java).type)
    }

    fun getExtractMultipleData2(): List<ExtractFilesWorker.ZipOutputData> {
        return JsonHelper.getList(extractMultipleData, ExtractFilesWorker.ZipOutputData::class.java)
    }

    fun clearExtractMultipleData() {
        extractMultipleData = ""
    }

//    ================================================================================================================================
    var savePdfConfig: String by stringPreference()
    fun savePdfConfigData(pdfConfigData: PdfConfigData) {
        savePdfConfig = JsonHelper.saveObject(pdfConfigData)
    }
    /**
     * Falls back to PdfConfigData(false, false, true) when nothing has been saved or parsing
     * yields null.
     */
    fun getPdfConfigData(): PdfConfigData {
        return JsonHelper.getObject(savePdfConfig, PdfConfigData::class.java) ?: PdfConfigData(false, false, true)
    }


    /**
     * Uses the application context, so the preferences object holds no reference to an Activity.
     * The private file is named after the package.
     */
    constructor(context: Context) : this(context.applicationContext.getSharedPreferences(context.packageName, Context.MODE_PRIVATE))
}
