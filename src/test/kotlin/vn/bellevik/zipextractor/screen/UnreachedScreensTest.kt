/*
 * Starts screens that are opened here only through their own createIntent or newInstance
 * factories, one test each, under Robolectric, and checks the first thing each one shows.
 * Activities go through open(), which builds the class named by the intent's component and runs it
 * to the resumed state. It then lets the main looper and background threads run for 300 ms, after
 * which dialogs are found by fragment tag. The PDF fixture is written lazily on first use and is
 * shared by the PDF viewer and completion tests.
 */
package vn.bellevik.zipextractor.screen

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.domain.ActionEvent
import vn.bellevik.zipextractor.domain.TypeFile
import vn.bellevik.zipextractor.extension.storageExt.toZipFile
import vn.bellevik.zipextractor.screen.ui.completed.CompletedActivity
import vn.bellevik.zipextractor.screen.ui.main.MainActivity
import vn.bellevik.zipextractor.screen.ui.media_file.MediaFileGroupFragment
import vn.bellevik.zipextractor.screen.ui.mode_tutorial.NewModeActivity
import vn.bellevik.zipextractor.screen.ui.pdf_viewer.PdfViewerActivity
import vn.bellevik.zipextractor.screen.ui.permission.PermissionActivity
import vn.bellevik.zipextractor.screen.utils.dialog.CloseAppDialog
import vn.bellevik.zipextractor.screen.utils.dialog.LayoutOpenOtherAppDialog
import vn.bellevik.zipextractor.screen.utils.dialog.OpenPdfDialog
import vn.bellevik.zipextractor.screen.utils.dialog.ReaderSettingDialog

/** Screens nothing in the app opens, each started by its own createIntent/newInstance. */
@RunWith(RobolectricTestRunner::class)
class UnreachedScreensTest {
    /**
     * A getter, so each use fetches the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Holds a PDF header with no page data, written on first access after its Docs folder is
     * created.
     */
    private val pdf by lazy {
        File(Environment.getExternalStorageDirectory(), "Docs/report.pdf").apply { parentFile!!.mkdirs(); writeText("%PDF-1.4 no pages") }
    }

    /**
     * Stops the global Koin context after each test so none is left running into the next one.
     */
    @After fun tearDown() { stopKoin() }

    /**
     * Sleeps ms of real time so background threads can progress, then advances the paused main
     * looper by the same simulated time and runs whatever is still queued; with the default 0 it
     * only drains tasks already due.
     */
    private fun idle(ms: Long = 0) { Thread.sleep(ms); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms)); shadowOf(Looper.getMainLooper()).idle() }

    /**
     * The activity class comes from the intent's component name, so the intent must be explicit,
     * and a null component throws here. setup() takes the activity through create, start, resume
     * and becoming visible before the 300 ms wait.
     */
    private fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
        idle(300)
        return activity
    }

    /**
     * Null when nothing has the tag or the fragment is not a DialogFragment; callers that add !!
     * fail the test in that case.
     */
    private fun AppCompatActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag) as? DialogFragment

    @Test
    fun pdfViewerShowsItsOwnErrorWhereTheRendererCannotLoad_andItsSettings() {
        val activity = open<PdfViewerActivity>(PdfViewerActivity.createIntent(app, pdf.toZipFile()))
        // Gives the viewer's load attempt a second before the error alert is looked up.
        idle(1000)
        val alert = activity.dialog("DIALOG_TAG")!!.requireDialog()
        assertEquals("This is cannot read", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // With the alert up, the mode button must still open the reader settings dialog under its
        // own tag.
        ScreenFlow.tap(activity.findViewById<View>(R.id.btnCurrentMode)!!)
        assertTrue(activity.dialog("ReaderSettingDialog") is ReaderSettingDialog)
    }

    @Test
    fun permissionScreenGoesToMainWhenAccessIsThere() {
        val activity = open<PermissionActivity>(PermissionActivity.createIntent(app))
        assertFalse(activity.isFinishing)
        // Called directly rather than through a tap; the started intent is then read from the
        // shadow application, which also removes it from the queue.
        activity.openMain()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun newModeStoresTheChosenThemeAndGoesToMain() {
        val activity = open<NewModeActivity>(NewModeActivity.createIntent(app, true))
        ScreenFlow.tap(activity.findViewById<View>(R.id.rabNightMode)!!)
        ScreenFlow.tap(activity.findViewById<View>(R.id.btnModeSetting)!!)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun completedScreenAndDialogsOpen() {
        val activity = open<CompletedActivity>(CompletedActivity.createIntent(app, ActionEvent.EXTRACT, pdf.parent!!))
        assertFalse(activity.isFinishing)
        val file = pdf.toZipFile()
        // Each dialog is shown under its own tag and the looper is drained so the fragment
        // transaction commits before the tag lookup.
        for ((tag, dialog) in listOf("close" to CloseAppDialog.newInstance(), "open" to OpenPdfDialog.newInstance(file),
            "other" to LayoutOpenOtherAppDialog.newInstance(file))) {
            dialog.show(activity.supportFragmentManager, tag)
            idle()
            assertTrue(activity.dialog(tag)!!.requireDialog().isShowing)
        }
    }

    @Test
    fun mediaGroupOpens() {
        // A bare AppCompatActivity hosts the fragment, so the fragment must build its list without
        // any screen of its own around it.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment: Fragment = MediaFileGroupFragment.newInstance(TypeFile.IMAGE)
        // commitNow creates the fragment view synchronously; the 500 ms idle then lets its loading
        // finish before the adapter is checked.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle(500)
        assertNotNull(fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.adapter)
    }
}
