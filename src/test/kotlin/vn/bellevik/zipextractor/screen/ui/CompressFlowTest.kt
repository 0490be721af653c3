/*
 * Drives the compress feature through real screens using the ScreenFlow helpers. Files are made,
 * selected in the main screen and sent from its action bar or a dialog to CompressActivity, then
 * confirmed through ProcessingActivity running ZipWorker. Results are checked by listing the
 * archive with SmartExtract and waiting for the COMPRESS history row; for zip, the test also waits
 * for a new archived row in the main list. Other tests cover the pro-only fast level, two selected
 * files of one name, and a run sent to the background and cancelled from its notification.
 * ScreenFlow.reset runs after each test.
 */
package vn.bellevik.zipextractor.screen.ui

import android.Manifest
import android.app.Notification
import android.content.Intent
import android.widget.EditText
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.core.view.isVisible
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.domain.ActionEvent
import vn.bellevik.zipextractor.domain.CompressData
import vn.bellevik.zipextractor.screen.Constants
import vn.bellevik.zipextractor.screen.ScreenFlow
import vn.bellevik.zipextractor.screen.ui.action.compress.CompressActivity
import vn.bellevik.zipextractor.screen.service.ZipWorker
import vn.bellevik.zipextractor.screen.ui.completed.NewCompletedActivity
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.main.MainActivity
import vn.bellevik.zipextractor.screen.ui.process.ProcessingActivity
import vn.bellevik.zipextractor.screen.ui.rename.RenameFileActivity
import vn.dalberen.compress.action.CompressLevel
import vn.dalberen.compress.action.SmartCompressType
import vn.dalberen.extract.action.SmartExtract

@RunWith(RobolectricTestRunner::class)
class CompressFlowTest {
    @After fun end() = ScreenFlow.reset()

    @Test
    fun threeFilesFromTheBarGoToAPasswordZipAndATarInAPickedFolderThroughProcessingToTheCompletionScreen() {
        val input = ScreenFlow.make("docs", "a.txt", "b.txt", "c.txt")
        // One pass per format: first a tar with no password written to a folder picked on the
        // screen, then a zip with password pw1 written to COMPRESS_PATH.
        for ((format, password, ext) in listOf(Triple(R.id.btnTar, "", "tar"), Triple(R.id.btnZip, "pw1", "zip"))) {
            val screen = ScreenFlow.bar(input, R.id.actionCompress, CompressActivity::class.java)
            // Any earlier three.tar or three.zip is deleted first so the content check only sees
            // the file this run wrote.
            val archive = File(if (ext == "tar") ScreenFlow.pick(screen, "packs") else File(Constants.COMPRESS_PATH), "three.$ext").apply { delete() }
            screen.findViewById<EditText>(R.id.fileName)!!.setText("three")
            screen.findViewById<EditText>(R.id.edtPassword)!!.setText(password)
            ScreenFlow.tap(screen, format)
            ScreenFlow.tap(screen, R.id.btnAction2)
            // Compressing only starts from the extract-now button of the ConfirmZipDialog.
            ScreenFlow.tap(ScreenFlow.dialog(screen, "ConfirmZipDialog"), R.id.btnExtractNow)
            val processing = ScreenFlow.next(screen, ProcessingActivity::class.java)
            // btnAction2 becoming visible marks the end of the run.
            ScreenFlow.waitFor("the $ext archive") { processing.findViewById<android.view.View>(R.id.btnAction2)!!.isVisible }
            // Entry paths equal the bare input names, so the files are stored without their docs
            // folder.
            assertEquals(input.map { it.name }.toSet(), SmartExtract.getListFileInArchive(archive.path, password).list.map { it.itemPath }.toSet())
            ScreenFlow.tap(processing, R.id.btnAction2)
            val done = ScreenFlow.next(processing, NewCompletedActivity::class.java)
            ScreenFlow.waitFor("the history row") { ScreenFlow.files.getAllHistory(ActionEvent.COMPRESS).blockingGet().any { it.path == archive.path } }
            // Only the zip pass checks the main list for a new archived row at the archive's path.
            if (ext == "zip") ScreenFlow.home(done) { rows -> rows.any { it is FileViewType.ArchivedType && it.new && it.AMCFile.path == archive.path } }
        }
    }

    @Test
    fun fastLevelIsProOnlyForAFreeUser() {
        val screen = ScreenFlow.open(CompressActivity::class.java, CompressActivity.createIntent(ScreenFlow.app, arrayListOf()))
        // For a free user the fast radio is disabled; the overlay above it takes the tap and opens
        // a CommonDialog instead.
        assertEquals(false, screen.findViewById<android.view.View>(R.id.radFast)!!.isEnabled)
        ScreenFlow.tap(screen, R.id.viewClickFast)
        ScreenFlow.dialog(screen, "CommonDialog")
    }

    @Test
    fun twoSelectedFilesOfOneNameGoToRenameOrKeepOneBeforeCompressing() {
        // Two folders that each hold n.txt give two selected files of one name.
        val (kept, dropped) = listOf("same1", "same2").map { ScreenFlow.make(it, "n.txt").single() }
        val main = ScreenFlow.main(listOf(kept, dropped))
        ScreenFlow.tap(main, R.id.actionCompress)
        val ask = ScreenFlow.dialog(main, "SmartSameFileCompressDialog")
        // Rename starts RenameFileActivity while the dialog stays up for the second choice.
        ScreenFlow.tap(ask, R.id.btnRename)
        assertEquals(RenameFileActivity::class.java.name, ScreenFlow.started(main).component?.className)
        // Checks the row of the file to keep; continuing then starts CompressActivity with only
        // that file left in the selection table.
        ScreenFlow.tapRow(ask.dialog!!.findViewById(R.id.recyclerView)!!, R.id.iconCheckbox) { (it as? FileViewType.SameFileType)?.AMCFile?.path == kept.path }
        ScreenFlow.tap(ask, R.id.btnContinue)
        assertEquals(CompressActivity::class.java.name, ScreenFlow.started(main).component?.className)
        assertEquals(listOf(kept.path), ScreenFlow.files.getAllFiles().blockingGet().map { it.path })
    }

    @Test
    fun processingGoesToTheBackgroundComesBackFromItsNotificationAndStopsTheWork() {
        ScreenFlow.hold()
        ScreenFlow.select(ScreenFlow.make("held", "h.txt"))
        val data = CompressData(File(Constants.COMPRESS_PATH, "held.zip").path, "", SmartCompressType.ZIP.rawValue, CompressLevel.NORMAL.rawValue)
        val processing = ScreenFlow.open(ProcessingActivity::class.java, ProcessingActivity.createIntentCompress(ScreenFlow.app, data))
        // Notification permission is granted before going to the background so the notification
        // can be posted.
        shadowOf(ScreenFlow.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ScreenFlow.tap(processing, R.id.btnRunInBackground)
        // Running in the background starts the home screen.
        assertTrue(ScreenFlow.started(processing).hasCategory(Intent.CATEGORY_HOME))
        ScreenFlow.waitFor("the notification") { shadowOf(ScreenFlow.app).peekNextStartedService() != null }
        // The notification reaches the test as the KEY_NOTIFICATION extra of the started service;
        // its content intent reopens ProcessingActivity.
        val notification = shadowOf(ScreenFlow.app).nextStartedService.getParcelableExtra<Notification>("KEY_NOTIFICATION")!!
        val back = ScreenFlow.open(ProcessingActivity::class.java, shadowOf(notification.contentIntent).savedIntent)
        val work = WorkManager.getInstance(ScreenFlow.app).getWorkInfosByTag(ZipWorker::class.java.name).get()
        // Reopening the screen must not start more work: exactly one ZipWorker is still running.
        assertEquals(listOf(WorkInfo.State.RUNNING), work.map { it.state })
        back.exitOnBackPressed()
        // Confirming the exit goes to MainActivity, cancels the work and clears the stored
        // compress process id.
        ScreenFlow.confirm(back)
        assertEquals(MainActivity::class.java.name, ScreenFlow.started(back).component?.className)
        ScreenFlow.waitFor("the cancelled work") { WorkManager.getInstance(ScreenFlow.app).getWorkInfoById(work[0].id).get()!!.state == WorkInfo.State.CANCELLED }
        assertEquals("", ScreenFlow.prefs.uuidCompressProcess)
    }
}
