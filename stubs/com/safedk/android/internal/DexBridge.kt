// Stand-in for SafeDK (com.safedk.android.internal.DexBridge): does nothing.
package com.safedk.android.internal

import android.content.Context

object DexBridge {
    @JvmStatic
    fun appClassOnCreateBefore(context: Context) {}
}
