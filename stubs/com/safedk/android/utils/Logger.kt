// Stand-in for SafeDK (com.safedk.android.utils.Logger): does nothing.
package com.safedk.android.utils

object Logger {
    @JvmStatic
    fun d(message: String) {}
}
