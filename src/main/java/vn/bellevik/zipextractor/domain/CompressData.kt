/*
 * Carries four compression settings between Android components as a Parcelable. writeToParcel and
 * createFromParcel must handle the fields in the same order, two strings and then two ints, or
 * values land in the wrong fields.
 */
package vn.bellevik.zipextractor.domain

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class CompressData(
    val outputPath: String,
    val password: String,
    val compressTypeValue: Int,
    val compressLevel: Int
) :
    Parcelable {

    /**
     * Only the output path decides emptiness, so EMPTY and any whitespace-only path both count as
     * empty whatever the other fields hold.
     */
    fun isEmpty() = outputPath.isBlank()


    companion object {
        val EMPTY = CompressData("", "", 0, 0)
        @JvmField
        val CREATOR: Creator<CompressData> = object : Creator<CompressData> {
            override fun createFromParcel(input: Parcel): CompressData {
                // Reads outputPath, password, compressTypeValue, compressLevel in write order; the
                // !! throws if the parcel holds a null string there.
                return CompressData(
                    input.readString()!!, input.readString()!!,
                    input.readInt(), input.readInt()
                )
            }

            override fun newArray(size: Int): Array<CompressData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(outputPath)
        dest.writeString(password)
        dest.writeInt(compressTypeValue)
        dest.writeInt(compressLevel)
    }
}
