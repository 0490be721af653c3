/*
 * Holds the single Room database, with tables for FileEntity and HistoryEntity, and hands out
 * their DAOs. Callers share one instance through getInstance.
 */
package vn.bellevik.zipextractor.data.local.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [FileEntity::class, HistoryEntity::class],
    version = 1, exportSchema = false
)
abstract class AMCDatabase : RoomDatabase() {

    abstract fun fileDao(): FileDao

    abstract fun historyDao(): HistoryFileDao

    companion object {
        private const val DATABASE_NAME: String = "amc_zip.db"

        /**
         * Volatile makes a newly built instance visible to all threads. The second null check
         * inside synchronized stops two threads that both saw null from building two databases.
         */
        @Volatile
        private var INSTANCE: AMCDatabase? = null

        fun getInstance(context: Context): AMCDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        /**
         * Keeps only the application context. On a schema version change without a migration, Room
         * drops and recreates the tables, so stored rows are lost.
         */
        private fun buildDatabase(context: Context): AMCDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                AMCDatabase::class.java,
                DATABASE_NAME
            )
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
