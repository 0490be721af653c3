/*
 * Pairs a path with an updateAt Long and is made parcelable by Parcelize. EMPTY serves as a blank
 * instance.
 */
package vn.bellevik.zipextractor.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RenameData(
    val lastPath: String,
    val updateAt: Long,
): Parcelable {
    companion object{
        val EMPTY = RenameData("", 0)
    }
}
