/*
 * Applies the app's indicator color, start gravity and background to a TabLayout, with fixed tabs
 * when modeFixed is true and scrollable tabs otherwise.
 */
@file:JvmName("TabLayoutExtKt")

package vn.bellevik.zipextractor.extension

import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import vn.bellevik.zipextractor.R

fun TabLayout.setupTabLayout(modeFixed: Boolean) {
    setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.color_text_app))
    tabGravity = TabLayout.GRAVITY_START
    tabMode = if (modeFixed) {
        TabLayout.MODE_FIXED;
    } else {
        TabLayout.MODE_SCROLLABLE;
    }
    background = ContextCompat.getDrawable(context, R.color.colorApp)
}
