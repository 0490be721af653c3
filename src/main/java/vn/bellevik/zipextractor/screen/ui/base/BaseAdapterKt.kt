/*
 * Inflates a layout with this group's layout params without attaching it, as RecyclerView holders
 * need.
 */
@file:JvmName("BaseAdapterKt")

package vn.bellevik.zipextractor.screen.ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)
