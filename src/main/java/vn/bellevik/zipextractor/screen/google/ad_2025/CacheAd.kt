/*
 * Keeps Google Mobile Ads native ads in memory, keyed by SCREEN, and hands them to callers through
 * callbacks. Each public getter returns null at once when there is no network or isPro() is true.
 * Otherwise the ad comes from listDataAd or from a fresh load through loadAd, which stores the new
 * ad and moves the screen's previous ad to listDataAdReplaced. The preload methods fill the cache
 * ahead of use, and destroyAll is the only method that destroys ads held in listDataAdReplaced.
 */
package vn.bellevik.zipextractor.screen.google.ad_2025

import android.content.Context

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.extension.isNetworkConnected
import vn.bellevik.zipextractor.screen.service.OnlySingletonHolder

class CacheAd {
    companion object : OnlySingletonHolder<CacheAd>(::CacheAd)

    /**
     * Cached ads. After each successful load a screen keeps only its newest entry, because loadAd
     * removes older ones first.
     */
    private val listDataAd = mutableListOf<DataAd>()
    /**
     * Ads taken out of the cache but not destroyed; they stay here until destroyAll.
     */
    private val listDataAdReplaced = mutableListOf<DataAd>()
    fun getNativeAdWithCache(context: Context, screen: SCREEN, idAd:String, callback: (NativeAd?) -> Unit, onAdClicked: () -> Unit) {
        if (!context.isNetworkConnected()) {
            callback(null)
            return
        }
        if (AppPreference(context).isPro()) {
            callback(null)
            return
        }
        val dataAd = getDataAd(screen)
        if (dataAd != null) {
            // These screens periodically load a fresh ad instead of reusing the cached one
            when(screen){
                SCREEN.ZIP_PREVIEW -> {
                    // This counter only moves on calls that find a cached ad. At 0 and then 1 the
                    // cached ad is served. At 2 the counter resets and a new ad loads, and the ++
                    // leaves it at 1. From then on, cached and fresh ads alternate.
                    if (countShowZipPreview >= 2){
                        countShowZipPreview = 0
                        loadAd(context, idAd, screen, callback, onAdClicked)
                    }else{
                        callback(dataAd.nativeAd)
                    }
                    countShowZipPreview ++
                }
                SCREEN.EXTRACT -> {
                    if (countShowExtract >= 2){
                        countShowExtract = 0
                        loadAd(context, idAd, screen, callback, onAdClicked)
                    }else{
                        callback(dataAd.nativeAd)
                    }
                    countShowExtract ++
                }
                else -> {
                    callback(dataAd.nativeAd)
                }
            }

        }else{
            loadAd(context, idAd, screen, callback, onAdClicked)
        }
    }
    private var countShowZipPreview = 0
    private var countShowExtract = 0
    /**
     * Skips the cache read and always requests a new ad, though the loaded ad is still cached and
     * replaces this screen's entry.
     */
    fun getNativeAd(context: Context, screen: SCREEN,idAd:String,  callback: (NativeAd?) -> Unit, onAdClicked: () -> Unit) {
        if (!context.isNetworkConnected()) {
            callback(null)
            return
        }
        if (AppPreference(context).isPro()) {
            callback(null)
            return
        }
        loadAd(context, idAd, screen, callback, onAdClicked)
    }

    private fun loadAd( c: Context, idAd: String, screen: SCREEN, callback: (NativeAd?) -> Unit, onAdClicked: () -> Unit) {
        val adLoader = AdLoader.Builder(c, idAd)
            .forNativeAd {
                // An existing ad for this screen is retired before the new one is added, which
                // keeps one entry per screen.
                if (exitAdInListCache(screen)){
                    val dataAd = getDataAd(screen)
                    if (dataAd != null) {
                        listDataAdReplaced.add(dataAd)
                        removeAdIfNeed(screen)
                    }
                }
                listDataAd.add(DataAd(it, screen))
                callback(it)
            }.withAdListener(object : AdListener(){
                // On failure the caller gets a random cached ad from any screen, or null when the
                // cache is empty. That ad is retired and every entry of its screen is removed, so
                // the null case removes nothing.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    val dataAd = listDataAd.randomOrNull()
                    callback(dataAd?.nativeAd)
                    if (dataAd != null) listDataAdReplaced.add(dataAd)
                    removeAdIfNeed(screen = dataAd?.screen)
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    // A clicked ad is moved from the cache to listDataAdReplaced, so the next
                    // request for this screen loads a new one.
                    getDataAd(screen)?.let { listDataAdReplaced.add(it) }
                    removeAdIfNeed(screen)
                    onAdClicked()
                }

            }).withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                    .build()
            ).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    private fun removeAdIfNeed(screen: SCREEN?) {
        listDataAd.removeIf { it.screen == screen }
    }

    private fun exitAdInListCache(screen: SCREEN):Boolean{
        return listDataAd.any { it.screen == screen }
    }
    /**
     * Loads only when no MODE2 ad is cached. Because the callback is empty, the loaded ad is
     * reached only through getModeAd.
     */
    fun preloadMode2(context: Context) {
        if (listDataAd.any { it.screen == SCREEN.MODE2 }) return
        loadAd(context, "ca-app-pub-0000000000000000/NATIVE_MODE2", SCREEN.MODE2, {}, {})
    }
    fun preloadZipPreview(context: Context) {
        if (listDataAd.any { it.screen == SCREEN.ZIP_PREVIEW }) return
        // Clicking this ad removes it from the cache and then calls this method again, so the
        // any-check passes and a replacement is loaded.
        loadAd(context, "ca-app-pub-0000000000000000/NATIVE_ZIP_PREVIEW", SCREEN.ZIP_PREVIEW, {}, { preloadZipPreview(context)})
    }
    fun preloadExtractor(context: Context) {
        if (listDataAd.any { it.screen == SCREEN.EXTRACT }) return
        loadAd(context, "ca-app-pub-0000000000000000/NATIVE_EXTRACT", SCREEN.EXTRACT, {}, { preloadExtractor(context) })
    }

    data class DataAd(val nativeAd: NativeAd, val screen: SCREEN)

    fun getModeAd(): DataAd? {
        return listDataAd.find { it.screen == SCREEN.MODE2 }
    }

    enum class SCREEN {LANGUAGE, MODE1, MODE2, DOWNLOAD, ZIP_PREVIEW, EXTRACT, COMPRESS, PDF_PREVIEW, COMPLETED, CONVERTING, HOME}

    fun destroyAll() {
        listDataAd.forEach {
            it.nativeAd.destroy()
        }
        listDataAd.clear()
        listDataAdReplaced.forEach {
            it.nativeAd.destroy()
        }
        listDataAdReplaced.clear()
    }

    /**
     * Destroys only the first cached ad for the screen but removes all of its entries. Retired ads
     * for the screen in listDataAdReplaced are left untouched.
     */
    fun destroyAd(screen: SCREEN) {
        getDataAd(screen)?.nativeAd?.destroy()
        removeAdIfNeed(screen = screen)
    }

    private fun getDataAd(screen: SCREEN): DataAd? {
        return listDataAd.firstOrNull { it.screen == screen }
    }
}
