/*
 * Exercises the Room DAOs against an in-memory AMCDatabase. JUnit makes a new test instance per
 * method, so each test gets its own empty database, which is closed afterwards. Main-thread
 * queries are allowed so DAO calls and blockingGet run inline.
 */
package vn.bellevik.zipextractor.data.local.database

import androidx.room.Room
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AMCDatabaseTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AMCDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * The path fills two fields, and saveAt is the value the ordering test sorts on.
     */
    private fun file(path: String, saveAt: Long) = FileEntity(0, path, path, "", 1, 2, 0, "dir", saveAt)

    @Test
    fun findAllEmitsTheInsertedRowsNewestFirst() {
        db.fileDao().insertAll(listOf(file("/a", 1), file("/b", 2)))
        // Rows with saveAt 2 and 1 come back as /b then /a, so the list is ordered by saveAt,
        // newest first.
        assertEquals(listOf("/b", "/a"), db.fileDao().findAll().blockingGet().map { it.path })
    }

    @Test
    fun insertHistoryRefreshesUpdatedAtOfAKnownPath() {
        val dao = db.historyDao()
        // The first insert of /z returns false and a second insert of the same path returns true.
        // Only one row remains, and its saveAt is later than both values passed (5 and 6).
        assertFalse(dao.insertHistory(HistoryEntity(path = "/z", name = "z", size = 1, date = 1, type = 0, saveAt = 5)))
        assertTrue(dao.insertHistory(HistoryEntity(path = "/z", name = "z", size = 1, date = 1, type = 0, saveAt = 6)))
        val rows = dao.findAllWithType(0).blockingGet()
        assertEquals(1, rows.size)
        assertTrue(rows[0].saveAt > 6)
    }
}
