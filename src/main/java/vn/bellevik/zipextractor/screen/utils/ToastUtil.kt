/*
 * Shows short or long toasts, keeping at most one of its own on screen. Each call cancels the last
 * toast before it shows a new one, and a null context does nothing.
 */
package vn.bellevik.zipextractor.screen.utils

import android.content.Context
import android.widget.Toast

object ToastUtil {
    /**
     * All three methods share this field, so a new toast of either length replaces the last one.
     */
    private var toast: Toast? = null

    /**
     * Show toast message
     */
    fun showToast(context: Context?, msg: String) {
        if (context == null) return
        if (toast != null) toast!!.cancel()
        // The application context keeps the toast from holding a reference to the calling
        // Activity.
        toast = Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT)
        toast?.show()
    }

    fun showToastLong(context: Context?, msg: String) {
        if (context == null) return
        if (toast != null) toast!!.cancel()
        toast = Toast.makeText(context.applicationContext, msg, Toast.LENGTH_LONG)
        toast?.show()
    }

    fun showToast(context: Context?, msgResId: Int) {
        if (context == null) return
        if (toast != null) toast!!.cancel()
        toast = Toast.makeText(context.applicationContext, msgResId, Toast.LENGTH_SHORT)
        toast?.show()
    }
}
