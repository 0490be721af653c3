/*
 * Registers the app's Koin definitions: the database and its DAOs, Gson and the repositories, then
 * the preference and ad helpers. `diModules` collects all three modules for startup. Each `get()`
 * is resolved by the parameter type it fills, so every constructor argument needs a matching
 * definition somewhere in these modules.
 */
package vn.bellevik.zipextractor

import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

import vn.bellevik.zipextractor.data.di.JsonHelper
import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.data.local.database.AMCDatabase
import vn.bellevik.zipextractor.data.local.database.FileDao
import vn.bellevik.zipextractor.data.local.database.HistoryFileDao
import vn.bellevik.zipextractor.repository.FileRepository
import vn.bellevik.zipextractor.repository.FirebaseRepository
import vn.bellevik.zipextractor.repository.SubRepository
import vn.bellevik.zipextractor.repository.impl.FileRepositoryImpl
import vn.bellevik.zipextractor.repository.impl.FirebaseRepositoryImpl
import vn.bellevik.zipextractor.repository.impl.SubRepositoryImpl
import vn.bellevik.zipextractor.screen.google.admob.AMCBannerUtil
import vn.bellevik.zipextractor.screen.google.admob.AMCInterstitialUtil
import vn.bellevik.zipextractor.screen.google.admob.AppOpenAdManager

import com.google.gson.Gson

val appModules = module {
    // `androidApplication()` needs the Android context to be set when Koin starts, and the cast
    // throws if the running Application is not an `AMCApplication`.
    single<AMCApplication> { androidApplication() as AMCApplication }
    single<AMCDatabase> { AMCDatabase.getInstance(get()) }
    // Both DAOs come straight from `AMCDatabase.getInstance` rather than from the `AMCDatabase`
    // single above.
    single<FileDao> { AMCDatabase.getInstance(get()).fileDao() }
    single<HistoryFileDao> { AMCDatabase.getInstance(get()).historyDao() }
}

val apiModules = module {
    single<Gson> { JsonHelper.gson }
    // `factory` builds a new repository on every injection, while `single` is built once and then
    // shared.
    factory<FileRepository> { FileRepositoryImpl(get(), get(), get()) }
    factory<FirebaseRepository> { FirebaseRepositoryImpl(get()) }
    factory<SubRepository> { SubRepositoryImpl(get()) }
}

val dataModules = module {
    // Preference
    single<AppPreference> { AppPreference(get()) }
    // Open ad
    single<AppOpenAdManager> { AppOpenAdManager(get()) }
    // Ads utils
    single<AMCInterstitialUtil> { AMCInterstitialUtil(get(), get()) }
    single<AMCBannerUtil> { AMCBannerUtil(get(), get()) }

}

val diModules = listOf(appModules, dataModules, apiModules)
