package vn.bellevik.zipextractor.screen.google.new_ui

import com.google.android.gms.ads.nativead.NativeAd
import vn.bellevik.zipextractor.screen.service.OnlySingletonHolder

/**
 * Native ads loaded once and shared by the screens that show them.
 */
class CacheAdFirst {
    companion object : OnlySingletonHolder<CacheAdFirst>(::CacheAdFirst)

    var nativeMode: NativeAd? = null
    var nativeAdConverting: NativeAd? = null
    var nativePdfPreview: NativeAd? = null
    var nativeZipPreview: NativeAd? = null
    var nativeLanguage: NativeAd? = null
}
