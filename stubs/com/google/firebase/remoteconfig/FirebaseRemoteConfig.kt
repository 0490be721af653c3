// Stand-in for Firebase Remote Config (FirebaseRemoteConfig, FirebaseRemoteConfigSettings): serves the defaults the app sets; no server.
package com.google.firebase.remoteconfig

import android.app.Application
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()

    /**
     * Settings are ignored here, unlike the real method, which applies them.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val parser = application().resources.getXml(resourceId)
        var key: String? = null
        var tag: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = null
                XmlPullParser.TEXT -> if (tag == "key") key = parser.text.trim()
                    else if (tag == "value" && key != null) defaults[key] = parser.text.trim()
            }
        }
        parser.close()
        return Tasks.forResult(null)
    }

    /** Nothing new is ever fetched, so the task completes with false. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = defaults[key] ?: ""

    /**
     * The real library also reads "t" and "y" as true; here they give false.
     */
    fun getBoolean(key: String): Boolean = getString(key).lowercase() in setOf("true", "1", "yes", "on")

    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: 0L

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance() = instance

        private fun application() = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Application
    }
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        private var interval = 43200L
        fun setMinimumFetchIntervalInSeconds(seconds: Long) = apply { interval = seconds }
        fun build() = FirebaseRemoteConfigSettings(interval)
    }
}
