/*
 * Runs MainActivity under Robolectric against real files in the app's storage root, indexed by
 * TestMedia, a fake MediaStore. Before each test, three files are written and indexed. start opens
 * the activity, optionally with all-files access denied, and settle lets background work reach the
 * UI. View lookup goes through shown, which walks the view tree and skips hidden subtrees, and
 * through texts, row and tap, which build on it. The tests cover the home rows, browsing, the
 * archive category, search, selection, history tabs, settings entries and the forced update
 * dialog. Koin is stopped after each test.
 */
package vn.bellevik.zipextractor.screen.ui.main

import android.Manifest
import android.app.AppOpsManager
import android.content.Intent
import android.content.ContentProvider
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.domain.ActionEvent
import vn.bellevik.zipextractor.repository.FileRepository
import vn.bellevik.zipextractor.screen.Constants
import vn.bellevik.zipextractor.screen.ScreenFlow
import vn.bellevik.zipextractor.screen.ui.language.LanguageActivity
import vn.bellevik.zipextractor.screen.ui.mode_tutorial.SuperModeActivity
import vn.bellevik.zipextractor.screen.ui.pro.Super20kProActivity
import vn.bellevik.zipextractor.screen.ui.web_view.WebViewActivity

/** MediaStore for the tests: the rows [add] puts in, filtered by the app's own selection. */
class TestMedia : ContentProvider() {
    /**
     * An in-memory SQLite database. The column names mirror MediaStore's, and apart from _id the
     * columns are untyped.
     */
    private val db = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE f(_id INTEGER PRIMARY KEY, _display_name, _size, date_added, date_modified, mime_type, bucket_display_name, _data, duration)")
    }
    /**
     * Inserts one row with the file's name, size, path and MIME type, plus date_added and
     * date_modified set to now in seconds. bucket_display_name and duration stay null.
     */
    fun add(file: File, mime: String) = db.insert("f", null, ContentValues().apply {
        val now = System.currentTimeMillis() / 1000
        put("_display_name", file.name); put("_size", file.length()); put("date_added", now); put("date_modified", now)
        put("mime_type", mime); put("_data", file.path)
    })
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        db.query("f", p, listOfNotNull(s, mapOf("images" to "image", "video" to "video", "audio" to "audio")[uri.pathSegments[1]]
            ?.let { "mime_type LIKE '$it/%'" }).joinToString(" AND ") { "($it)" }.ifEmpty { null }, a, null, null, o)
    /**
     * The provider is read-only in effect: inserts return null, and deletes and updates report 0
     * rows.
     */
    override fun onCreate() = true
    override fun getType(uri: Uri) = null
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

/**
 * A tall 400×2400 dp screen lets the list lay out enough rows for the lookups, which only see
 * shown views.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    // The app keeps the storage root it saw first (Constants), so files go where it browses.
    private val root = File(Constants.INTERNAL_STORAGE_PATH).apply { mkdirs() }
    /**
     * Resolved from Koin on each access, so it always comes from the container of the current
     * test.
     */
    private val files: FileRepository get() = GlobalContext.get().get()
    private lateinit var screen: ActivityController<MainActivity>
    private lateinit var main: MainActivity
    private lateinit var pdf: File
    private lateinit var zip: File

    @Before
    fun files() {
        // Adds an external storage directory and registers TestMedia under the "media" authority,
        // so the app's media queries reach it.
        ShadowEnvironment.addExternalDir("sd")
        val media = Robolectric.setupContentProvider(TestMedia::class.java, "media")
        // Writes "data of <path>" into each file and indexes it with the given MIME type.
        fun make(path: String, mime: String) = File(root, path).apply { parentFile!!.mkdirs(); writeText("data of $path") }.also { media.add(it, mime) }
        pdf = make("Docs/report_alpha.pdf", "application/pdf")
        make("Docs/notes.txt", "text/plain")
        zip = make("Archives/pack.zip", "application/zip")
    }

    @After
    fun stop() = stopKoin()

    private fun start(granted: Boolean = true) {
        // Setting this app op to MODE_ERRORED denies all-files access. Otherwise the default mode
        // is kept.
        if (!granted) shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ERRORED)
        // setup takes the activity through create, start and resume before the test looks at it.
        screen = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app)).setup()
        main = screen.get()
        settle()
    }

    private fun settle(ms: Long = 600) {
        // Sleeps 50 ms and then drains the main looper. The default of 600 ms gives 12 rounds, so
        // background results can be posted and handled.
        repeat((ms / 50).toInt()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * A depth-first walk with the parent before its children. Unless all is true, a view that is
     * not shown is dropped together with its whole subtree.
     */
    private fun shown(v: View = main.window.decorView, all: Boolean = false): List<View> =
        if (!all && !v.isShown) emptyList() else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it), all) } } ?: emptyList())

    private fun texts(v: View = main.window.decorView, all: Boolean = false) = shown(v, all).mapNotNull { (it as? TextView)?.text?.toString() }

    /** The list row showing [text]. */
    private fun row(text: String): View = shown().first { v ->
        v.parent is RecyclerView && shown(v).any { (it as? TextView)?.text?.toString() == text }
    }

    private fun tap(v: View) { ScreenFlow.tap(v); settle() }

    /**
     * With inRow set, the search covers only that row's shown views, otherwise the whole window.
     * It takes the first match and throws if none exists.
     */
    private fun tap(id: Int, inRow: String? = null) =
        tap((inRow?.let { shown(row(it)) } ?: shown()).first { it.id == id })

    private fun top(): Fragment = main.currentNavFragment!!

    @Test
    fun homeShowsThePermissionRowWhileStorageAccessIsMissing_andSearchAsksThroughAReadableDialog() {
        // With access denied, the permission row is shown and the PDF is not listed under recent.
        start(granted = false)
        assertTrue(shown().any { it.id == R.id.llAndroid13 })
        assertFalse(texts().contains(pdf.name))
        tap(R.id.btnSearch)
        val ask = top().childFragmentManager.findFragmentByTag("StoragePermissionDialog") as DialogFragment
        val window = ask.requireDialog().window!!.decorView
        // The dialog has to take more than 90% of the screen width, for example more than 360 of
        // 400 dp.
        assertTrue(window.width > main.window.decorView.width * 0.9)
        tap(window.findViewById<View>(R.id.btnSwitch)!!)
        // The switch button opens the system screen for all-files access.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(main).nextStartedActivity.action)
    }

    @Test
    fun homeShowsStorageCategoriesAndRecent_andAFolderIsBrowsedAndLeft() {
        start()
        assertTrue(texts().containsAll(listOf(app.getString(R.string.text_archives), pdf.name)))
        tap(R.id.btnInternalStorage)
        // The fragment's class name is the failure message, to show where the tap landed.
        assertTrue(top().javaClass.simpleName, texts().containsAll(listOf("Docs", "Archives")))
        tap(R.id.btnOpenFile, inRow = "Docs")
        assertTrue(texts().containsAll(listOf(pdf.name, "notes.txt")))
        // The first back press returns from Docs to the storage root, and the second returns to
        // the home fragment.
        main.exitOnBackPressed(); settle()
        assertTrue(texts().contains("Archives"))
        assertFalse(texts().contains("notes.txt"))
        main.exitOnBackPressed(); settle()
        assertTrue(top() is vn.bellevik.zipextractor.screen.ui.main.fragment.MainFragment)
    }

    @Test
    fun archivesCategoryListsTheArchiveOnly() {
        start()
        tap(R.id.llArchived)
        assertTrue(texts().contains(zip.name))
        assertFalse(texts().contains(pdf.name))
    }

    @Test
    fun searchFindsAFileByPartOfItsName() {
        start()
        tap(R.id.btnSearch)
        (shown().first { it is SearchView } as SearchView).setQuery("alph", false)
        settle(1000)
        // "alph" matches only report_alpha.pdf.
        assertTrue(texts().contains(pdf.name))
        assertFalse(texts().contains("notes.txt"))
    }

    @Test
    fun aRecentFileIsTickedIntoTheSelectionBarAndRemovedAgain() {
        start()
        tap(R.id.iconCheckbox, inRow = pdf.name)
        // Ticking a row stores the file in the repository selection, shows the action bar and
        // fills main.zipFiles.
        assertEquals(listOf(pdf.path), files.getAllFiles().blockingGet().map { it.path })
        assertTrue(main.findViewById<View>(R.id.llActionMain)!!.isShown)
        assertEquals(listOf(pdf.path), main.zipFiles.map { it.path })
        tap(main.findViewById<View>(R.id.actionCount)!!)
        tap(main.findViewById<View>(R.id.btnDeselectAll)!!)
        // Deselect all empties the stored selection and hides the action bar.
        assertEquals(0, files.getAllFiles().blockingGet().size)
        assertFalse(main.findViewById<View>(R.id.llActionMain)!!.isShown)
    }

    @Test
    fun historyTabsListACompressedAndAnExtractedResult() {
        // The folder is created before start, and the history rows are written after it.
        // blockingGet waits for each insert.
        val out = File(root, "Extracted/pack").apply { mkdirs() }
        start()
        files.insertHistory(zip.path, ActionEvent.COMPRESS).blockingGet()
        files.insertHistory(out.path, ActionEvent.EXTRACT).blockingGet()
        main.switchToTab(1); settle()
        // Expects exactly two child fragments, the compressed tab first. all = true reads texts
        // that are not on screen as well.
        val (compressed, extracted) = top().childFragmentManager.fragments.map { texts(it.view!!, all = true) }
        assertTrue(compressed.contains(zip.name) && !compressed.contains(out.name))
        assertTrue(extracted.contains(out.name) && !extracted.contains(zip.name))
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun eachSettingsEntryAsLaidOutOpensItsScreenOrDialog() {
        start()
        tap(main.findViewById<View>(R.id.bottomTabMe)!!)
        val setting = top()
        // Taps an entry and takes the next intent that the activity started, which removes it from
        // the shadow's queue.
        fun started(id: Int) = run { tap(setting.requireView().findViewById<View>(id)!!); shadowOf(main).nextStartedActivity }
        fun dialog(tag: String, from: Fragment = setting) = from.childFragmentManager.findFragmentByTag(tag) as DialogFragment
        assertEquals(Super20kProActivity::class.java.name, started(R.id.ctlPro).component!!.className)
        assertEquals(LanguageActivity::class.java.name, started(R.id.btnLanguage).component!!.className)
        assertEquals(SuperModeActivity::class.java.name, started(R.id.btnSelectMode).component!!.className)
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started(R.id.switchNotification).action)
        // Pausing and resuming mimics coming back from the settings screen.
        screen.pause().resume(); settle() // back from the system settings, notifications still off
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        screen.pause().resume(); settle() // back after turning them on elsewhere
        // Neither resume started another activity.
        assertEquals(null, shadowOf(main).nextStartedActivity)
        assertEquals(Intent.ACTION_VIEW, started(R.id.lblCheckForUpdate).action)
        tap(setting.requireView().findViewById<View>(R.id.btnOpenRateDialog)!!)
        val rate = dialog("RateBottomSheetDialog")
        tap(rate.requireDialog().findViewById<View>(R.id.rabAngry)!!)
        tap(rate.requireDialog().findViewById<View>(R.id.btnGotoRate)!!)
        // An angry rating followed by the rate button opens feedback as a child of the rate
        // dialog.
        assertTrue(dialog("FeedbackBottomSheetDialog", rate).isAdded)
        tap(setting.requireView().findViewById<View>(R.id.lblFeedback)!!)
        assertTrue(dialog("FeedbackBottomSheetDialog").isAdded)
        val policy = started(R.id.lblPrivatePolicy)
        // EXTRA_URL carries a string resource id, which is resolved here. A missing extra gives 0.
        assertEquals(Constants.PRIVACY_URL, app.getString(policy.getIntExtra("EXTRA_URL", 0)))
        assertEquals(WebViewActivity::class.java.name, started(R.id.lblLicence).component!!.className)
        assertEquals(Intent.ACTION_CHOOSER, started(R.id.btnShareApp).action)
    }

    @Test
    fun forceUpdateDialogWhenANewerVersionIsRequired() {
        // The preference is set before the activity starts, so the dialog appears at launch.
        GlobalContext.get().get<AppPreference>().newVersionAvailable = true
        start()
        assertTrue(main.supportFragmentManager.findFragmentByTag("ForceUpdateDialog") is DialogFragment)
    }
}
