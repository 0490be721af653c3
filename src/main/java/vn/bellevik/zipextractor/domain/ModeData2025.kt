/*
 * Carries the texts, image resource, tutorial mode and toast text for one mode entry, and can
 * cross a Parcel. Parcelable is written by hand: writeToParcel writes the fields in a fixed order,
 * and CREATOR reads them back in that same order. DEFAULT gives a ready-made instance that uses
 * the TUTORIAL mode.
 */
package vn.bellevik.zipextractor.domain

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.screen.ui.mode_tutorial.TutorialMode

@SuppressLint("ParcelCreator")
data class ModeData2025(
    val text1: String,
    val text2: String,
    val image: Int,
    val modeType: TutorialMode,
    val textToast: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModeData2025> =
            object : Parcelable.Creator<ModeData2025> {
                // Reads must stay in writeToParcel order. A null string makes the non-null
                // assertion throw. A name that matches no TutorialMode constant makes valueOf
                // throw IllegalArgumentException.
                override fun createFromParcel(source: Parcel): ModeData2025 {
                    return ModeData2025(
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt(),
                        TutorialMode.valueOf(source.readString()!!),
                        source.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<ModeData2025?> = arrayOfNulls(size)
            }

        /**
         * Shared preset instance built from fixed strings and the new_auto_mode drawable.
         */
        val DEFAULT =
            ModeData2025(
                "Hello",
                "Nice to meet you!",
                R.drawable.new_auto_mode,
                TutorialMode.TUTORIAL,
                "This is Night mode"
            )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(text1)
            writeString(text2)
            writeInt(image)
            // The mode is stored by constant name, so reading it back works only while a constant
            // with that name still exists.
            writeString(modeType.name)
            writeString(textToast)
        }
    }
}
