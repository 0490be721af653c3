/*
 * Turns a Configuration's uiMode into a ModeExt value.
 */
@file:JvmName("ModeExtKt")

package vn.bellevik.zipextractor.extension

import android.content.res.Configuration

fun Configuration.checkMode(): ModeExt {
    // Masking keeps only the night bits; UI_MODE_NIGHT_UNDEFINED or any other value yields
    // SYSTEM_MODE.
    return when (this.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_YES -> ModeExt.DARK_MODE
        Configuration.UI_MODE_NIGHT_NO -> ModeExt.LIGHT_MODE
        else -> ModeExt.SYSTEM_MODE
    }
}
