/*
 * Room row for one saved file, keyed by a generated id. Passing id 0 lets Room assign the key on
 * insert, and saveAt defaults to the construction time. DEFAULT is built once, so its saveAt is
 * fixed then.
 */
package vn.bellevik.zipextractor.data.local.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FileEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val path: String,
    val name: String,
    val password: String,
    val size: Long,
    val date: Long,
    val duration: Long,
    val parentName: String,
    val saveAt: Long = System.currentTimeMillis()
) {
    companion object {
        val DEFAULT: FileEntity =
            FileEntity(
                0,
                "",
                "",
                "",
                0,
                0,
                0,
                "",
                System.currentTimeMillis()
            )
    }
}
