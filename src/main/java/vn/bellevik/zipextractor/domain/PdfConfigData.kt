/*
 * Holds three display switches for a PDF view: dark mode, horizontal layout and annotation. The
 * class is Parcelable, written by hand with each Boolean stored as an Int.
 */
package vn.bellevik.zipextractor.domain

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PdfConfigData(
    val isDarkMode: Boolean,
    val isHorizontalMode: Boolean,
    val isEnableAnnotation: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PdfConfigData> =
            object : Parcelable.Creator<PdfConfigData> {
                // Any non-zero Int reads as true. The three reads follow the write order: dark,
                // horizontal, annotation.
                override fun createFromParcel(source: Parcel): PdfConfigData {
                    return PdfConfigData(
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<PdfConfigData?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Booleans are written as 1 or 0. Adding or reordering fields needs the same change in
            // createFromParcel.
            writeInt(if (isDarkMode) 1 else 0)
            writeInt(if (isHorizontalMode) 1 else 0)
            writeInt(if (isEnableAnnotation) 1 else 0)
        }
    }
}
