/*
 * Opens the app with a VIEW intent from another app and follows it from the splash screen to the
 * download screen, then to the main screen, checking which action screen main starts. A zip with
 * two entries is listed and leads to ExtractActivity. A text file shows the download failure
 * message, but it is still stored as the selection and leads to CompressActivity. ScreenFlow is
 * reset after every test.
 */
package vn.bellevik.zipextractor.screen.ui.download

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.screen.Constants
import vn.bellevik.zipextractor.screen.ScreenFlow
import vn.bellevik.zipextractor.screen.ui.action.compress.CompressActivity
import vn.bellevik.zipextractor.screen.ui.action.extract.ExtractActivity
import vn.bellevik.zipextractor.screen.ui.main.MainActivity
import vn.bellevik.zipextractor.screen.ui.splash.SplashActivity

@RunWith(RobolectricTestRunner::class)
class OpenFromOtherAppTest {
    /**
     * ScreenFlow keeps state from one call to the next, so it is reset after each test, whether
     * the test passed or failed.
     */
    @After fun reset() = ScreenFlow.reset()

    @Test
    fun aZipSentByAViewIntentIsListedAndOpensTheExtractScreen() {
        ScreenFlow.grant()
        // mkdirs on the parent creates the "sent" folder before the stream writes the zip into it.
        val zip = File(Constants.INTERNAL_STORAGE_PATH, "sent/sent.zip").apply { parentFile!!.mkdirs() }
        // use closes the stream, so the archive is complete, with entries a.txt and b.txt, before
        // the splash screen reads it.
        ZipOutputStream(zip.outputStream()).use { out ->
            listOf("a.txt", "b.txt").forEach { out.putNextEntry(ZipEntry(it)); out.write("text of $it".toByteArray()); out.closeEntry() }
        }
        // The intent carries only a file Uri with no MIME type, and the splash screen has to pass
        // it on to DownloadActivity.
        val splash = ScreenFlow.open(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.fromFile(zip)))
        val download = ScreenFlow.next(splash, DownloadActivity::class.java)
        val list = download.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The list is filled later, so the test polls until the adapter holds exactly the two
        // entries.
        ScreenFlow.waitFor("two entries") { list.adapter!!.itemCount == 2 }
        ScreenFlow.tap(download, R.id.btnExtract)
        val main = ScreenFlow.next(download, MainActivity::class.java)
        // started(main) returns the intent that main launched after the extract tap.
        val extract = ScreenFlow.started(main)
        assertEquals(ExtractActivity::class.java.name, extract.component!!.className)
    }

    @Test
    fun aTextFileSentByAViewIntentReachesTheAppAndIsSelectedForCompressing() {
        ScreenFlow.grant()
        val text = ScreenFlow.make("sent", "note.txt").single()
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(text), "text/plain")
        // Checks the manifest routing: a VIEW intent of type text/plain resolves to
        // SplashActivity.
        assertEquals(SplashActivity::class.java.name, ScreenFlow.app.packageManager.resolveActivity(view, 0)!!.activityInfo.name)
        val download = ScreenFlow.next(ScreenFlow.open(SplashActivity::class.java, view), DownloadActivity::class.java)
        val error = download.findViewById<TextView>(R.id.errorMessage)!!
        ScreenFlow.waitFor("the message") { error.isShown }
        // A text file is not an archive, so the failure text is shown, but the extract button
        // still moves on to main.
        assertEquals(download.getString(R.string.txt_content_download_fail), error.text.toString())
        ScreenFlow.tap(download, R.id.btnExtract)
        val main = ScreenFlow.next(download, MainActivity::class.java)
        assertEquals(CompressActivity::class.java.name, ScreenFlow.started(main).component!!.className)
        // The sent file becomes the only stored selection, compared by path.
        assertEquals(listOf(text.path), ScreenFlow.files.getAllFiles().blockingGet().map { it.path })
    }
}
