/*
 * Room row in the history table, keyed by a generated id. saveAt is stored in a column named
 * updatedAt and defaults to the construction time. DEFAULT uses empty strings and zero sizes and
 * dates.
 */
package vn.bellevik.zipextractor.data.local.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "history")
data class HistoryEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val path: String,
    val name: String,
    val size: Long,
    val date: Long,
    val type: Int,
    @ColumnInfo(name = "updatedAt") val saveAt: Long = System.currentTimeMillis()
) {
    companion object {
        val DEFAULT: HistoryEntity =
            HistoryEntity(
                0,
                "",
                "",
                0,
                0,
                -1,
                System.currentTimeMillis()
            )
    }
}
