/*
 * Pairs each night-mode choice with its Configuration.uiMode night bits and the AppCompatDelegate
 * constant that applies that mode.
 */
package vn.bellevik.zipextractor.extension

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate

enum class ModeExt(val rawValue: Int, val modeValue: Int) {
    DARK_MODE(Configuration.UI_MODE_NIGHT_YES, AppCompatDelegate.MODE_NIGHT_YES),
    LIGHT_MODE(Configuration.UI_MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_NO),
    SYSTEM_MODE(0, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
}
