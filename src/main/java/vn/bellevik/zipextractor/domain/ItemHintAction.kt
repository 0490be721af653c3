/*
 * Parcelable pair of a mutable selected flag and a name; the companion object itself serves as
 * CREATOR, reading the fields back in the order they are written.
 */
package vn.bellevik.zipextractor.domain

import android.os.Parcel
import android.os.Parcelable

data class ItemHintAction(var isSelected: Boolean, val name: String) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ItemHintAction> {

        override fun createFromParcel(parcel: Parcel) =
            ItemHintAction(
                parcel.readInt() != 0,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<ItemHintAction?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the flag as 1 or 0; createFromParcel treats any nonzero int as true.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeString(name)
    }
}
