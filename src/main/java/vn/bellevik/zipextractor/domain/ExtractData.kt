/*
 * Carries a password and an output path between Android components as a Parcelable. Both fields
 * are written and read as strings in the same order, password first.
 */
package vn.bellevik.zipextractor.domain

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class ExtractData(val password: String, val outputPath: String) : Parcelable {

    /**
     * Empty means a blank output path; a non-empty password alone does not make the value
     * non-empty.
     */
    fun isEmpty() = outputPath.isBlank()

    companion object {
        val EMPTY = ExtractData("", "")
        @JvmField
        val CREATOR: Creator<ExtractData> = object : Creator<ExtractData> {
            override fun createFromParcel(input: Parcel): ExtractData {
                // The first string read becomes password and the second outputPath, matching
                // writeToParcel; !! throws on a null string.
                return ExtractData(
                    input.readString()!!, input.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ExtractData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(password)
        dest.writeString(outputPath)
    }
}
