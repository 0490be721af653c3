/*
 * Reads and edits the FileEntity table. Methods returning Single run their query when subscribed.
 * The plain methods block, and because the database builder does not allow main-thread queries,
 * Room rejects them on the main thread.
 */
package vn.bellevik.zipextractor.data.local.database

import androidx.annotation.CheckResult
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Single

@Dao
abstract class FileDao : BaseDao<FileEntity> {

    @Query("SELECT * FROM FileEntity")
    abstract fun rx2FindAll(): List<FileEntity>

    @Query("SELECT * FROM FileEntity WHERE path=:path")
    abstract fun findByPath(path: String): FileEntity?

    fun isExist(path: String): Boolean {
        return findByPath(path) != null
    }

    /**
     * Newest saved first, ordered by saveAt.
     */
    @Query("SELECT * FROM FileEntity ORDER BY saveAt DESC")
    abstract fun findAll(): Single<List<FileEntity>>

    @CheckResult
    @Query("SELECT path FROM FileEntity")
    abstract fun findAllPaths(): Single<List<String>>

    /**
     * path has no unique constraint, so every row whose path is in the list is removed.
     */
    @Query("DELETE FROM FileEntity WHERE path IN (:pathList)")
    abstract fun deleteFiles(pathList: List<String>)

    /**
     * Changes both name and path of the row with this id.
     */
    @Query("UPDATE FileEntity SET name = :name , path = :path WHERE id = :id")
    abstract fun updateName(name: String, path: String, id: Int)

    @Query("DELETE FROM FileEntity WHERE path = :path")
    abstract fun deleteFile(path: String)

    @Query("DELETE FROM FileEntity")
    abstract fun deleteAll()

    @Query("SELECT COUNT(*) FROM FileEntity")
    abstract fun countAll(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(files: List<FileEntity>)

    /**
     * Toggles a path: it inserts when no row has that path and returns true. Otherwise it deletes
     * every row with that path and returns false.
     */
    fun insertOrDelete(file: FileEntity): Boolean {
        return if (findByPath(file.path) == null) {
            insert(file)
            true
        } else {
            deleteFile(file.path)
            false
        }
    }
}
