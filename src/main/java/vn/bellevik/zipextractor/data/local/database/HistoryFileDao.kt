/*
 * Room access to the history table, queried by action type or path. insertHistory combines an
 * existence check with either a timestamp refresh or an insert inherited from BaseDao, so each
 * path is stored at most once through that method.
 */
package vn.bellevik.zipextractor.data.local.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.rxjava3.core.Single

@Dao
abstract class HistoryFileDao: BaseDao<HistoryEntity> {
    @Query("SELECT * FROM history")
    abstract fun findAll(): Single<List<HistoryEntity>>

    //type: COMPRESSED = 0 , EXTRACTED = 1
    @Query("SELECT * FROM history WHERE type = :type")
    abstract fun findAllWithType(type: Int): Single<List<HistoryEntity>>

    /**
     * Returns the first matching row, or null, synchronously rather than as a Single.
     */
    @Query("SELECT * FROM history WHERE path = :path LIMIT 1")
    abstract fun findByPath(path: String): HistoryEntity?

    @Query("SELECT COUNT(*) FROM history")
    abstract fun countAll(): Int

    /**
     * The default stamp is milliseconds, while entity dates are seconds.
     */
    @Query("UPDATE history SET updatedAt = :saveAt WHERE path = :path")
    abstract fun updateSaveAt(path: String, saveAt: Long = System.currentTimeMillis())

    /**
     * With ABORT, any conflicting row fails the call and the transaction rolls back the whole
     * list.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract fun insertAll(historyEntity: List<HistoryEntity>)

    /**
     * Returns true when the path was already stored, in which case only updatedAt changes. The
     * check and the write run in one transaction.
     */
    @Transaction
    open fun insertHistory(file: HistoryEntity): Boolean {
        val isExist = isExist(file.path)
        if (isExist) updateSaveAt(file.path)
        else insert(file)
        return isExist
    }

    open fun isExist(path: String): Boolean {
        return findByPath(path) != null
    }

    @Query("DELETE FROM history WHERE path = :path")
    abstract fun deleteHistory(path: String)
}
