/*
 * Drives the extract feature through real screens. archive() builds plain or password-protected
 * zips the way the compress screen does. Tests open these from the details screen, the storage
 * browser or the action bar with one or two archives; another gives a free user five files named
 * like zips. The checks cover the wrong-password message, InputPasswordDialog, the folder-exists
 * refusal, and that recreating a finished ProcessingActivity does not extract again. They also
 * check history rows and the rows main shows afterwards. Screens opened for a result hand it back
 * to main through receiveResult, because Robolectric does not pass results between activities on
 * its own.
 */
package vn.bellevik.zipextractor.screen.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.domain.ActionEvent
import vn.bellevik.zipextractor.domain.CompressData
import vn.bellevik.zipextractor.screen.Constants
import vn.bellevik.zipextractor.screen.ScreenFlow
import vn.bellevik.zipextractor.screen.ui.action.extract.ExtractActivity
import vn.bellevik.zipextractor.screen.ui.completed.NewCompletedActivity
import vn.bellevik.zipextractor.screen.ui.extracts.ExtractMultipleZipActivity
import vn.bellevik.zipextractor.screen.ui.internal_storage.InternalStorageFragment
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.pro.Super20kProActivity
import vn.bellevik.zipextractor.screen.ui.process.ProcessingActivity
import vn.bellevik.zipextractor.screen.ui.rename.DetailFileActivity
import vn.dalberen.compress.action.CompressLevel
import vn.dalberen.compress.action.SmartCompressType

@RunWith(RobolectricTestRunner::class)
class ExtractFlowTest {
    /**
     * Only Koin is stopped after each test here.
     */
    @After fun end() = stopKoin()

    /** Makes an archive of the given files the way the compress screen does, through ProcessingActivity and ZipWorker. */
    private fun archive(name: String, password: String = ""): File {
        // Any earlier output is deleted so the returned file is the one this run wrote.
        val out = File(Constants.COMPRESS_PATH, "$name.zip").apply { parentFile!!.mkdirs(); delete() }
        // The sources sit in a folder named in_ plus the archive name; the locked test reads a.txt
        // back from it under INTERNAL_STORAGE_PATH.
        ScreenFlow.select(ScreenFlow.make("in_$name", "a.txt", "b.txt"))
        val data = CompressData(out.path, password, SmartCompressType.ZIP.rawValue, CompressLevel.NORMAL.rawValue)
        val processing = ScreenFlow.open(ProcessingActivity::class.java, ProcessingActivity.createIntentCompress(ScreenFlow.app, data))
        // The returned file is only complete once btnAction2 shows.
        ScreenFlow.waitFor("$name.zip") { processing.findViewById<View>(R.id.btnAction2)!!.isVisible }
        return out
    }

    @Test
    fun anArchivesContentIsListedFromTheDetailsAndItsExtractOpensTheExtractScreenWithThePassword() {
        val zip = archive("shown", "pw")
        // A loose file sits beside the zip, so the details list has more than one row and the
        // zip's row must be picked out by path.
        val main = ScreenFlow.main(listOf(ScreenFlow.make("loose", "note.txt").single(), zip))
        // The info entry of the more menu starts DetailFileActivity; the request is kept so its
        // result can be handed back later.
        ScreenFlow.more(main, R.id.btnInfo)
        val request = ScreenFlow.started(main)
        val details = ScreenFlow.open(DetailFileActivity::class.java, request)
        ScreenFlow.tapRow(details.findViewById(R.id.recyclerView)!!, R.id.btnOpenFile) { (it as? FileViewType.DetailType)?.AMCFile?.path == zip.path }
        val dialog = ScreenFlow.dialog(details, "SmartZipFileContentDialog")
        dialog.dialog!!.findViewById<EditText>(R.id.edtPassword)!!.setText("pw")
        ScreenFlow.tap(dialog, R.id.btnViewContent)
        val list = dialog.dialog!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
        // The two entries, a.txt and b.txt, appear only once the right password has opened the
        // archive.
        ScreenFlow.waitFor("two entries") { list.adapter!!.itemCount == 2 }
        ScreenFlow.tap(dialog, R.id.btnExtract)
        // The details screen's result is passed to main by hand; main must then open
        // ExtractActivity with the password already filled in.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(details).resultIntent)
        assertEquals("pw", ScreenFlow.next(main, ExtractActivity::class.java).findViewById<EditText>(R.id.edtPassword)!!.text.toString())
    }

    @Test
    fun aPasswordZipTappedInTheStorageBrowserSaysAWrongPasswordAndIsExtractedFromItsContentDialog() {
        // The copy is placed at the storage root so the browser lists it.
        val zip = archive("browsed", "pw").copyTo(File(Constants.INTERNAL_STORAGE_PATH, "browsed.zip"), overwrite = true)
        val main = ScreenFlow.main(emptyList())
        // Looked up again on each call, since the nav fragment and its list change after the
        // storage row is tapped.
        fun list() = main.currentNavFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        ScreenFlow.tapRow(list(), R.id.btnInternalStorage) { it is FileViewType.StorageType }
        ScreenFlow.waitFor("the storage browser") { main.currentNavFragment is InternalStorageFragment }
        ScreenFlow.tapRow(list(), R.id.btnOpenFile) { (it as? FileViewType.StorageFileType)?.AMCFile?.path == zip.path }
        val dialog = ScreenFlow.dialog(main, "SmartZipFileContentDialog")
        val password = dialog.dialog!!.findViewById<EditText>(R.id.edtPassword)!!
        password.setText("wrong")
        ScreenFlow.tap(dialog, R.id.btnViewContent)
        val error = dialog.dialog!!.findViewById<TextView>(R.id.errorMessage)!!
        ScreenFlow.waitFor("the wrong password message") { error.isShown }
        // A wrong password leaves the dialog open with the error string shown.
        assertEquals(main.getString(R.string.txt_alert_extract_error_pass), error.text.toString())
        password.setText("pw")
        Thread.sleep(550) // the button ignores a second click within 500 ms
        ScreenFlow.tap(dialog, R.id.btnViewContent)
        ScreenFlow.waitFor("two entries") { dialog.dialog!!.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount == 2 }
        ScreenFlow.tap(dialog, R.id.btnExtract)
        val screen = ScreenFlow.next(main, ExtractActivity::class.java)
        assertEquals("pw", screen.findViewById<EditText>(R.id.edtPassword)!!.text.toString())
        val hints = screen.findViewById<RecyclerView>(R.id.recyclerHint)!!
        // Tapping the first name hint fills fileName; the output folder is selectOutput joined
        // with that name.
        ScreenFlow.waitFor("the name hint") { hints.childCount > 0 }
        ScreenFlow.tap(hints.getChildAt(0))
        val out = File(screen.findViewById<EditText>(R.id.selectOutput)!!.text.toString(), screen.findViewById<EditText>(R.id.fileName)!!.text.toString())
        ScreenFlow.tap(screen, R.id.btnExtract)
        ScreenFlow.tap(ScreenFlow.dialog(screen, "ConfirmUnZipDialog"), R.id.btnExtractNow)
        // Built from the started intent instead of through next, so the test keeps the controller
        // and can recreate the activity later.
        val processing = Robolectric.buildActivity(ProcessingActivity::class.java, ScreenFlow.started(screen)).setup()
        ScreenFlow.waitFor("the extracted files") { File(out, "b.txt").isFile }
        // A blank uuidExtractProcess marks the extraction as finished.
        ScreenFlow.waitFor("the run to end") { ScreenFlow.prefs.uuidExtractProcess.isBlank() }
        // The output is deleted so that a second extraction after recreate would show up as the
        // folder coming back.
        out.deleteRecursively()
        processing.recreate() // as on rotation
        // Gives the recreated screen about a second of both looper and real time to start any
        // work.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
        assertFalse("extracted again", out.exists())
    }

    @Test
    fun passwordZipFromTheBarIsExtractedAfterAnExistingFolderAndAWrongPasswordWereRefused() {
        val zip = archive("locked", "secret")
        // Creating the folder beforehand makes the first extract attempt hit the folder-exists
        // alert.
        val out = File(Constants.EXTRACTED_PATH, "unlocked").apply { deleteRecursively(); mkdirs() }
        val screen = ScreenFlow.bar(listOf(ScreenFlow.make("loose", "note.txt").single(), zip), R.id.actionExtract, ExtractActivity::class.java)
        screen.findViewById<EditText>(R.id.fileName)!!.setText("unlocked")
        // The wrong password is not refused on this screen; ProcessingActivity refuses it later
        // and asks again.
        screen.findViewById<EditText>(R.id.edtPassword)!!.setText("wrong")
        ScreenFlow.tap(screen, R.id.btnExtract)
        val exists = ScreenFlow.dialog(screen, "DIALOG_TAG").dialog!!.findViewById<TextView>(android.R.id.message)!!.text
        assertEquals(screen.getString(R.string.folder_name_exist), exists.toString())
        ScreenFlow.confirm(screen)
        // delete succeeds because the folder was left empty.
        out.delete()
        // The same click guard as in the storage browser test.
        Thread.sleep(550)
        ScreenFlow.tap(screen, R.id.btnExtract)
        val confirm = ScreenFlow.dialog(screen, "ConfirmUnZipDialog")
        // The confirmation names the source archive, not the loose note.
        assertTrue(confirm.dialog!!.findViewById<TextView>(R.id.pathFile)!!.text.endsWith("locked.zip"))
        ScreenFlow.tap(confirm, R.id.btnExtractNow)
        val processing = ScreenFlow.next(screen, ProcessingActivity::class.java)
        // Because the password given was wrong, processing asks for it in InputPasswordDialog.
        val ask = ScreenFlow.dialog(processing, "InputPasswordDialog")
        ask.dialog!!.findViewById<EditText>(R.id.edtPassword)!!.setText("secret")
        ScreenFlow.tap(ask, R.id.btnConfirm)
        ScreenFlow.waitFor("the extracted files") { File(out, "b.txt").isFile }
        // The extracted a.txt must match its source file.
        assertEquals(File(Constants.INTERNAL_STORAGE_PATH, "in_locked/a.txt").readText(), File(out, "a.txt").readText())
        // btnAction2 switches to the result text once the run is done.
        ScreenFlow.waitFor("the result") { processing.findViewById<TextView>(R.id.btnAction2)!!.text == processing.getString(R.string.text_result) }
        ScreenFlow.tap(processing, R.id.btnAction2)
        val done = ScreenFlow.next(processing, NewCompletedActivity::class.java)
        ScreenFlow.waitFor("the history row") { ScreenFlow.files.getAllHistory(ActionEvent.EXTRACT).blockingGet().any { it.path == out.path } }
        // Main then lists the extracted files.
        ScreenFlow.home(done) { rows -> rows.filterIsInstance<FileViewType.StorageFileType>().map { it.AMCFile.name }.containsAll(listOf("a.txt", "b.txt")) }
    }

    @Test
    fun aFolderWhoseNameEndsLikeAnArchiveTypeLeavesTheBarsExtractOff() {
        // guitar ends in tar but is a folder, so the extract action must stay off.
        val main = ScreenFlow.main(listOf(File(Constants.INTERNAL_STORAGE_PATH, "guitar").apply { mkdirs() }))
        assertFalse(main.findViewById<View>(R.id.actionExtract)!!.isEnabled)
    }

    @Test
    fun twoArchivesFromTheBarAreExtractedTogetherIntoTheirFoldersShownInMain() {
        val zips = listOf(archive("first"), archive("second"))
        val main = ScreenFlow.main(zips)
        // Two archives start ExtractMultipleZipActivity instead of ExtractActivity.
        ScreenFlow.tap(main, R.id.actionExtract)
        val request = ScreenFlow.started(main)
        val screen = ScreenFlow.open(ExtractMultipleZipActivity::class.java, request)
        ScreenFlow.waitFor("two rows") { screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount == 2 }
        ScreenFlow.tap(screen, R.id.btnExtract)
        ScreenFlow.waitFor("the result button") { screen.findViewById<View>(R.id.btnOpenResult)!!.isVisible }
        // Folders are found by where a.txt landed; their names may carry a suffix, so only the
        // prefix is matched.
        val folders = File(Constants.EXTRACTED_PATH).walk().filter { it.name == "a.txt" }.map { it.parentFile!!.name }.toList()
        assertTrue(folders.toString(), folders.any { it.startsWith("first") } && folders.any { it.startsWith("second") })
        ScreenFlow.waitFor("the history row") { ScreenFlow.files.getAllHistory(ActionEvent.EXTRACT).blockingGet().isNotEmpty() }
        ScreenFlow.tap(screen, R.id.btnOpenResult)
        // Hands the batch screen's result to main, which must then list both output folders.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        ScreenFlow.rows(main) { rows -> rows.filterIsInstance<FileViewType.StorageFileType>().map { it.AMCFile.name }.let { n -> n.any { it.startsWith("first") } && n.any { it.startsWith("second") } } }
    }

    @Test
    fun fiveArchivesFromTheBarAreRefusedForAFreeUserWithTheProOffer() {
        // Five files named f1.zip to f5.zip in one folder. For a free user, extracting them raises
        // an alert, and confirming it opens Super20kProActivity.
        val screen = ScreenFlow.bar((1..5).map { ScreenFlow.make("five", "f$it.zip").single() }, R.id.actionExtract, ExtractMultipleZipActivity::class.java)
        ScreenFlow.waitFor("five rows") { screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount == 5 }
        ScreenFlow.tap(screen, R.id.btnExtract)
        ScreenFlow.confirm(screen)
        assertEquals(Super20kProActivity::class.java.name, ScreenFlow.started(screen).component?.className)
    }
}
