package vn.bellevik.zipextractor.screen.google.admob

import android.content.Context

/**
 * Registered in Koin; app-open ads are shown through OpenAdsFromBackground.
 */
class AppOpenAdManager(private val context: Context)
