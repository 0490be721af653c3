package vn.bellevik.zipextractor.screen.ui

import android.widget.EditText
import androidx.core.view.isVisible
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.domain.ActionEvent
import vn.bellevik.zipextractor.screen.Constants
import vn.bellevik.zipextractor.screen.ScreenFlow
import vn.bellevik.zipextractor.screen.ui.action.compress.CompressActivity
import vn.bellevik.zipextractor.screen.ui.completed.NewCompletedActivity
import vn.bellevik.zipextractor.screen.ui.process.ProcessingActivity
import vn.dalberen.extract.action.SmartExtract

@RunWith(RobolectricTestRunner::class)
class CompressFlowTest {
    @After fun end() = stopKoin()

    @Test
    fun threeFilesFromTheBarGoToAPasswordZipAndATarInAPickedFolderThroughProcessingToTheCompletionScreen() {
        val input = ScreenFlow.make("docs", "a.txt", "b.txt", "c.txt")
        for ((format, password, ext) in listOf(Triple(R.id.btnZip, "pw1", "zip"), Triple(R.id.btnTar, "", "tar"))) {
            val screen = ScreenFlow.bar(input, R.id.actionCompress, CompressActivity::class.java)
            val archive = File(if (ext == "tar") ScreenFlow.pick(screen, "packs") else File(Constants.COMPRESS_PATH), "three.$ext").apply { delete() }
            screen.findViewById<EditText>(R.id.fileName)!!.setText("three")
            screen.findViewById<EditText>(R.id.edtPassword)!!.setText(password)
            ScreenFlow.tap(screen, format)
            ScreenFlow.tap(screen, R.id.btnAction2)
            ScreenFlow.tap(ScreenFlow.dialog(screen, "ConfirmZipDialog"), R.id.btnExtractNow)
            val processing = ScreenFlow.next(screen, ProcessingActivity::class.java)
            ScreenFlow.waitFor("the $ext archive") { processing.findViewById<android.view.View>(R.id.btnAction2)!!.isVisible }
            assertEquals(input.map { it.name }.toSet(), SmartExtract.getListFileInArchive(archive.path, password).list.map { it.itemPath }.toSet())
            ScreenFlow.tap(processing, R.id.btnAction2)
            ScreenFlow.next(processing, NewCompletedActivity::class.java)
            ScreenFlow.waitFor("the history row") { ScreenFlow.files.getAllHistory(ActionEvent.COMPRESS).blockingGet().any { it.path == archive.path } }
        }
    }

    @Test
    fun fastLevelIsProOnlyForAFreeUser() {
        val screen = ScreenFlow.open(CompressActivity::class.java, CompressActivity.createIntent(ScreenFlow.app, arrayListOf()))
        assertEquals(false, screen.findViewById<android.view.View>(R.id.radFast)!!.isEnabled)
        ScreenFlow.tap(screen, R.id.viewClickFast)
        ScreenFlow.dialog(screen, "CommonDialog")
    }
}
