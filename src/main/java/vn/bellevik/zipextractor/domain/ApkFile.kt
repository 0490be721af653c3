/*
 * Pairs a possibly null Android Drawable with a name string, nothing more.
 */
package vn.bellevik.zipextractor.domain

import android.graphics.drawable.Drawable

data class ApkFile(
    val drawable: Drawable?,
    val name: String
)
