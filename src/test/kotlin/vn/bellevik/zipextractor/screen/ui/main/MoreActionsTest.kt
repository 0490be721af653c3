/*
 * Checks the actions available on selected files through ScreenFlow: delete, rename of one file
 * and of several, rename on the completion screen, details and share. Each test creates its files
 * with ScreenFlow.make and opens the main screen with them selected. It then reaches an action
 * through a menu, a dialog or a screen, and polls with waitFor until the files on disk, the stored
 * selection and the history reflect the result. ScreenFlow is reset after each test.
 */
package vn.bellevik.zipextractor.screen.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.domain.ActionEvent
import vn.bellevik.zipextractor.screen.ScreenFlow
import vn.bellevik.zipextractor.screen.ui.action.RenameForCompleteDialog
import vn.bellevik.zipextractor.screen.ui.completed.NewCompletedActivity
import vn.bellevik.zipextractor.screen.ui.rename.DetailFileActivity
import vn.bellevik.zipextractor.screen.ui.rename.RenameFileActivity

@RunWith(RobolectricTestRunner::class)
class MoreActionsTest {
    /**
     * Reset after each test, pass or fail.
     */
    @After fun reset() = ScreenFlow.reset()

    private fun row(list: RecyclerView, index: Int, id: Int): View {
        // Keeps scrolling to the index until its view holder is bound, and only then reads the
        // view inside that row.
        ScreenFlow.waitFor("row $index") { list.scrollToPosition(index); list.findViewHolderForAdapterPosition(index) != null }
        return list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(id)!!
    }

    @Test
    fun twoFilesAndAFolderAreDeletedWithTheirHistory() {
        val input = ScreenFlow.make("del", "a.txt", "b.txt", "dir/c.txt")
        // The selection is two files plus the folder that holds the third file.
        val selected = input.take(2) + input[2].parentFile!!
        // Gives a.txt a compress history row, so the test can check that deleting removes it.
        ScreenFlow.files.insertHistory(input[0].path, ActionEvent.COMPRESS).blockingGet()
        val main = ScreenFlow.main(selected)
        ScreenFlow.more(main, R.id.btnDelete)
        ScreenFlow.tap(ScreenFlow.dialog(main, "SmartDeleteDialog"), R.id.btnDelete)
        // Waits until nothing selected remains on disk and the stored selection is empty.
        ScreenFlow.waitFor("deleted") { selected.none { it.exists() } && ScreenFlow.files.getAllFiles().blockingGet().isEmpty() }
        // The "del" folder is left empty, so the nested folder and its file were removed too.
        assertFalse(input[0].parentFile!!.listFiles()!!.any())
        assertTrue(ScreenFlow.files.getAllHistory(ActionEvent.COMPRESS).blockingGet().none { it.path == input[0].path })
    }

    @Test
    fun oneFileIsRenamedKeepingItsExtensionAndAnEmptyNameIsRefused() {
        val input = ScreenFlow.make("ren1", "old.txt")
        val main = ScreenFlow.main(input)
        ScreenFlow.more(main, R.id.btnRename)
        val dialog = ScreenFlow.dialog(main, "SmartRenameDialog")
        val edit = dialog.dialog!!.findViewById<EditText>(R.id.edtRename)!!
        // A name of only a space is rejected with a toast.
        edit.setText(" ")
        ScreenFlow.tap(dialog, R.id.btnRename)
        assertEquals(main.getString(R.string.txt_new_name_error), ShadowToast.getTextOfLatestToast())
        Thread.sleep(550) // the button ignores a second click within 500 ms
        edit.setText("new")
        ScreenFlow.tap(dialog, R.id.btnRename)
        val renamed = File(input[0].parent, "new.txt")
        // The new name keeps .txt, and the single stored selection now points at the renamed file.
        ScreenFlow.waitFor("renamed") { renamed.isFile && ScreenFlow.files.getAllFiles().blockingGet().single().path == renamed.path }
        assertFalse(input[0].exists())
    }

    @Test
    fun twoFilesAreRenamedInTheRenameScreen() {
        val input = ScreenFlow.make("ren2", "one.txt", "two.txt")
        val main = ScreenFlow.main(input)
        ScreenFlow.more(main, R.id.btnRename)
        // Opens the rename screen from the intent that main started.
        val screen = ScreenFlow.open(RenameFileActivity::class.java, ScreenFlow.started(main))
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        listOf("first", "second").forEachIndexed { i, name ->
            row(list, i, R.id.iconCheckbox).let(ScreenFlow::tap)
            // The dialog belongs to whichever fragment is resumed at that moment.
            val fragment = screen.supportFragmentManager.fragments.first { it.isResumed }
            ScreenFlow.waitFor("rename dialog") { fragment.childFragmentManager.findFragmentByTag("SmartRenameDialog")?.view != null }
            val dialog = fragment.childFragmentManager.findFragmentByTag("SmartRenameDialog") as androidx.fragment.app.DialogFragment
            dialog.dialog!!.findViewById<EditText>(R.id.edtRename)!!.setText(name)
            ScreenFlow.tap(dialog, R.id.btnRename)
            val renamed = File(input[0].parent, "$name.txt")
            ScreenFlow.waitFor(name) { renamed.isFile && ScreenFlow.files.getAllFiles().blockingGet().any { it.path == renamed.path } }
            // Waits for the dialog to close, so that the next pass does not find the old one.
            ScreenFlow.waitFor("the dialog closed") { fragment.childFragmentManager.findFragmentByTag("SmartRenameDialog") == null }
        }
        assertTrue(input.none { it.exists() })
        assertEquals(setOf("first.txt", "second.txt"), ScreenFlow.files.getAllFiles().blockingGet().map { it.name }.toSet())
    }

    @Test
    fun aResultIsRenamedOnTheCompletionScreenWithItsHistory() {
        val out = ScreenFlow.make("done", "out.zip").single()
        ScreenFlow.grant()
        // Opens the completion screen for a compress result at this path.
        val done = ScreenFlow.open(NewCompletedActivity::class.java, NewCompletedActivity.createIntent(ScreenFlow.app, ActionEvent.COMPRESS, out.path))
        ScreenFlow.tap(done, R.id.btnRename)
        val dialog = ScreenFlow.dialog(done, RenameForCompleteDialog.TAG)
        dialog.dialog!!.findViewById<EditText>(R.id.edtRename)!!.setText("kept")
        ScreenFlow.tap(dialog, R.id.btnRename)
        val renamed = File(out.parent, "kept.zip")
        // The history row moves to the new path, keeping .zip, and no row for the old path
        // remains.
        ScreenFlow.waitFor("the history row") { ScreenFlow.files.getAllHistory(ActionEvent.COMPRESS).blockingGet().map { it.path }.let { renamed.path in it && out.path !in it } }
        assertTrue(renamed.isFile && !out.exists())
    }

    /**
     * Collects the text of every TextView, depth-first, without checking visibility.
     */
    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString()) else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    @Test
    fun detailsAreShownForOneFileAndListedForSeveral() {
        val input = ScreenFlow.make("det", "x.txt", "y.txt")
        // With one file selected, details open in a dialog on main. With several, they open in
        // DetailFileActivity.
        val one = ScreenFlow.main(input.take(1))
        ScreenFlow.more(one, R.id.btnInfo)
        assertTrue(texts(ScreenFlow.dialog(one, "SmartDetailFileDialog").requireView()).contains("x.txt"))
        val main = ScreenFlow.main(input)
        ScreenFlow.more(main, R.id.btnInfo)
        val screen = ScreenFlow.next(main, DetailFileActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Both rows may share one saveAt millisecond, so their order is not fixed.
        ScreenFlow.tapRow(list, R.id.iconCheckbox) { (it as? FileViewType.DetailType)?.AMCFile?.path == input[1].path }
        assertTrue(texts(ScreenFlow.dialog(screen, "SmartDetailFileDialog").requireView()).contains("y.txt"))
    }

    @Test
    fun theSelectionIsSharedThroughTheFileProvider() {
        // The file provider shares only files under this test's storage root.
        val input = listOf("s1.txt", "s2.txt").map { File(Environment.getExternalStorageDirectory(), it).apply { writeText(it) } }
        val main = ScreenFlow.main(input)
        ScreenFlow.tap(main, R.id.actionShare)
        // The started intent is a chooser that wraps the send intent in EXTRA_INTENT.
        val send = ScreenFlow.started(main).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uris = send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        // Every Uri uses the same provider authority.
        assertEquals(listOf("com.rarextractor.zipopener.unzip.unrar.provider"), uris.map { it.authority }.distinct())
        // Each Uri ends with a file's name, and the order is not compared.
        assertEquals(input.map { it.name }.toSet(), uris.map { it.lastPathSegment }.toSet())
    }
}
