package vn.bellevik.zipextractor.screen.google.admob

import android.content.Context
import vn.bellevik.zipextractor.data.helper.AppPreference

/**
 * Banner helper that BaseActivity holds through Koin; no screen asks it for a banner yet.
 */
class AMCBannerUtil(private val context: Context, private val appPreference: AppPreference)
