// Stand-in for Firebase Analytics (FirebaseAnalytics): logs the events it is given.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {
    /**
     * Only writes to Logcat; the real instance queues the event for upload.
     */
    fun logEvent(name: String, params: Bundle?) {
        Log.i("FirebaseAnalytics", "$name ${params?.keySet()?.associateWith { params.get(it) }}")
    }

    object Event {
        const val SCREEN_VIEW = "screen_view"
        const val AD_IMPRESSION = "ad_impression"
    }

    object Param {
        const val SCREEN_NAME = "screen_name"
        const val SCREEN_CLASS = "screen_class"
        const val AD_PLATFORM = "ad_platform"
        const val AD_SOURCE = "ad_source"
        const val AD_FORMAT = "ad_format"
        const val AD_UNIT_NAME = "ad_unit_name"
        const val VALUE = "value"
        const val CURRENCY = "currency"
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
