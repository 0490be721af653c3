/*
 * Tests FileRepositoryImpl over an in-memory Room database, real files under Robolectric's
 * external storage, and MediaTable standing in for the MediaStore provider. Each test writes files
 * with file(), records them as selections or history through the repository, and then reads the
 * repository's Rx results with blocking calls.
 */
package vn.bellevik.zipextractor.repository.impl

import android.content.ContentProvider
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import androidx.room.Room
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import vn.bellevik.zipextractor.data.local.database.AMCDatabase
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.ActionEvent
import vn.bellevik.zipextractor.domain.RecentTimeType
import vn.bellevik.zipextractor.domain.TypeFile
import vn.bellevik.zipextractor.screen.Constants

/** The device's MediaStore files table, queried with the app's own SQL. */
class MediaTable : ContentProvider() {
    /**
     * SQLiteDatabase.create(null) opens an in-memory database. The columns are those the
     * repository reads from MediaStore.
     */
    val db: SQLiteDatabase = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _display_name TEXT, _size INTEGER, date_modified INTEGER, date_added INTEGER, mime_type TEXT, bucket_display_name TEXT, _data TEXT)")
    }
    override fun onCreate() = true
    /**
     * Projection, selection, arguments and sort order pass straight to SQLite, so the repository's
     * own selection SQL is what filters the rows.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = db.query("files", p, s, a, null, null, o)
    /**
     * Returns the given uri unchanged; the row id from SQLite is dropped.
     */
    override fun insert(uri: Uri, v: ContentValues?) = uri.also { db.insert("files", null, v) }
    override fun getType(uri: Uri) = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FileRepositoryImplTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, AMCDatabase::class.java).allowMainThreadQueries().build()
    private val repo = FileRepositoryImpl(context, db.fileDao(), db.historyDao())
    private val dir = File(Environment.getExternalStorageDirectory(), "r").apply { mkdirs() }

    @After
    fun close() = db.close()

    /**
     * lastModified is in milliseconds and is divided by 1000, so AMCFile gets the date in seconds.
     */
    private fun amc(f: File) = AMCFile(f.path, f.name, f.lastModified() / 1000, f.length())
    /**
     * Parent folders are made first. Each file's content is its own name, so its length is never
     * zero.
     */
    private fun file(name: String) = File(dir, name).apply { parentFile!!.mkdirs(); writeText(name) }
    private fun selected() = repo.getAllFiles().blockingGet().map { it.name }.toSet()

    @Test
    fun selectionTableInsertsTogglesAndDeletes() {
        val (a, b, c) = listOf("a.txt", "b.txt", "c.txt").map { amc(file(it)) }
        repo.insertFiles(listOf(a, b)).blockingSubscribe()
        // insertOrDelete inserts an absent file and returns true; for a file already selected it
        // removes it and returns false.
        assertTrue(repo.insertOrDelete(c).blockingGet())
        assertEquals(setOf("a.txt", "b.txt", "c.txt"), selected())
        assertFalse(repo.insertOrDelete(a).blockingGet())
        repo.deleteFiles(listOf(b)).blockingSubscribe()
        assertEquals(setOf("c.txt"), selected())
        assertEquals(1, repo.countFileSelected().blockingGet())
        repo.deleteAll().blockingGet()
        assertEquals(0, repo.countFileSelected().blockingGet())
    }

    @Test
    fun folderListingMarksSelectedFilesAndHidesHiddenOnes() {
        // The file starting with a dot must be left out of the listing, while the empty folder sub
        // is still listed.
        val a = file("list/a.txt"); file("list/.hidden"); File(dir, "list/sub").mkdirs()
        repo.insertOrDelete(amc(a)).blockingGet()
        val list = repo.getAllStorageFile(File(dir, "list").path).blockingGet()
        assertEquals(setOf("a.txt", "sub"), list.map { it.name }.toSet())
        assertEquals(listOf("a.txt"), list.filter { it.isSelected }.map { it.name })
    }

    @Test
    fun historyRowsListOnlyExistingFilesOfTheirActionAndDelete() {
        // gone.zip is recorded and then deleted before listing, so the listing drops paths that no
        // longer exist. The folder is recorded under EXTRACT to show that rows are filtered by
        // action.
        val zip = file("h/out.zip"); val gone = file("h/gone.zip"); val folder = File(dir, "h/x").apply { mkdirs() }
        listOf(zip, gone).forEach { repo.insertHistory(it.path, ActionEvent.COMPRESS).blockingGet() }
        repo.insertHistory(folder.path, ActionEvent.EXTRACT).blockingGet()
        gone.delete()
        assertEquals(listOf(zip.path), repo.getAllHistory(ActionEvent.COMPRESS).blockingGet().map { it.path })
        assertEquals(listOf(folder.path), repo.getAllHistory(ActionEvent.EXTRACT).blockingGet().map { it.path })
        repo.deleteHistories(listOf(zip.path)).blockingGet()
        assertTrue(repo.getAllHistory(ActionEvent.COMPRESS).blockingGet().isEmpty())
    }

    /**
     * MediaTable is registered under the authority media, which is the authority of MediaStore
     * URIs, so the repository's MediaStore queries reach it. Each row points through _data to a
     * real file, and that file's length is stored as _size.
     */
    private fun mediaStore(vararg rows: Triple<String, String, Long>) = Robolectric.setupContentProvider(MediaTable::class.java, "media").apply {
        rows.forEach { (n, m, t) ->
            val f = file(n)
            insert(Uri.EMPTY, ContentValues().apply { put("_display_name", n); put("_size", f.length()); put("date_modified", t); put("date_added", t); put("mime_type", m); put("_data", f.path) })
        }
    }

    @Test
    fun searchFindsFilesByPartOfTheirNameInTheMediaStore() {
        mediaStore(Triple("report-2024.pdf", "application/pdf", 1L), Triple("photo.jpg", "image/jpeg", 1L), Triple("notes.pdf", "application/pdf", 1L))
        repo.insertOrDelete(amc(File(dir, "notes.pdf"))).blockingGet()
        // "o" occurs in all three names. notes.pdf is the only one also in the selection table, so
        // it is the only one marked isSelected.
        val found = repo.searchFile("o").blockingGet()
        assertEquals(setOf("report-2024.pdf", "photo.jpg", "notes.pdf"), found.map { it.name }.toSet())
        assertEquals(listOf("notes.pdf"), found.filter { it.isSelected }.map { it.name })
        // "port" matches only report-2024.pdf, so matching is on part of the name.
        assertEquals(listOf("report-2024.pdf"), repo.searchFile("port").blockingGet().map { it.name })
    }

    @Test
    fun recentAndArchiveListsComeFromTheMediaStoreAndTheCompressedFolder() {
        // MediaStore dates are in seconds. old.pdf is set 20 * 86400 = 1,728,000 seconds back,
        // which is outside 7 days and inside 30.
        val now = System.currentTimeMillis() / 1000
        mediaStore(Triple("new.zip", "application/zip", now), Triple("old.pdf", "application/pdf", now - 20 * 86400), Triple("new.pdf", "application/pdf", now))
        // made.7z exists only in the compressed folder and has no MediaStore row, so its presence
        // in the ARCHIVED list shows that folder is read as well.
        File(Constants.COMPRESS_PATH).mkdirs(); File(Constants.COMPRESS_PATH, "made.7z").writeText("7z")
        assertEquals(setOf("new.zip", "new.pdf"), repo.getAllRecentFile(RecentTimeType.LAST_7_DAY).blockingGet().map { it.name }.toSet())
        assertEquals(setOf("new.zip", "new.pdf", "old.pdf"), repo.getAllRecentFile(RecentTimeType.LAST_30_DAY).blockingGet().map { it.name }.toSet())
        // The two PDFs are left out of ARCHIVED. new.zip comes from its MediaStore row with an
        // application/zip type.
        assertEquals(setOf("new.zip", "made.7z"), repo.getAllStorageFile(TypeFile.ARCHIVED).blockingGet().map { it.name }.toSet())
    }
}
