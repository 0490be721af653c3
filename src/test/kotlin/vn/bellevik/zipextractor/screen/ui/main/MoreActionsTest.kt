package vn.bellevik.zipextractor.screen.ui.main

import android.content.Intent
import android.net.Uri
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
import vn.bellevik.zipextractor.screen.ActionFlow
import vn.bellevik.zipextractor.screen.ui.rename.DetailFileActivity

@RunWith(RobolectricTestRunner::class)
class MoreActionsTest {
    @After fun reset() = ActionFlow.reset()

    private fun main(selected: List<File>): MainActivity {
        ActionFlow.select(selected)
        return ActionFlow.open(MainActivity::class.java).also { m -> ActionFlow.waitFor("selection") { m.zipFiles.size == selected.size } }
    }

    private fun row(list: RecyclerView, index: Int, id: Int): View {
        ActionFlow.waitFor("row $index") { list.findViewHolderForAdapterPosition(index) != null }
        return list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(id)!!
    }

    @Test
    fun twoFilesAndAFolderAreDeletedWithTheirHistory() {
        val input = ActionFlow.make("del", "a.txt", "b.txt", "dir/c.txt")
        val selected = input.take(2) + input[2].parentFile!!
        ActionFlow.files.insertHistory(input[0].path, ActionEvent.COMPRESS).blockingGet()
        val main = main(selected)
        ActionFlow.tap(main, R.id.actionDelete)
        ActionFlow.tap(main, R.id.btnDelete)
        ActionFlow.tap(ActionFlow.dialog(main, "SmartDeleteDialog").requireView(), R.id.btnDelete)
        ActionFlow.waitFor("deleted") { selected.none { it.exists() } && ActionFlow.files.getAllFiles().blockingGet().isEmpty() }
        assertFalse(input[0].parentFile!!.listFiles()!!.any())
        assertTrue(ActionFlow.files.getAllHistory(ActionEvent.COMPRESS).blockingGet().none { it.path == input[0].path })
    }

    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString()) else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    @Test
    fun detailsAreShownForOneFileAndListedForSeveral() {
        val input = ActionFlow.make("det", "x.txt", "y.txt")
        val one = main(input.take(1))
        ActionFlow.tap(one, R.id.btnInfo)
        assertTrue(texts(ActionFlow.dialog(one, "SmartDetailFileDialog").requireView()).contains("x.txt"))
        val main = main(input)
        ActionFlow.tap(main, R.id.btnInfo)
        assertEquals(DetailFileActivity::class.java.name, ActionFlow.started(main).component!!.className)
    }

    @Test
    fun theSelectionIsSharedThroughTheFileProvider() {
        val input = ActionFlow.make("share", "s1.txt", "s2.txt")
        val main = main(input)
        ActionFlow.tap(main, R.id.actionShare)
        val send = ActionFlow.started(main).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uris = send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        assertEquals(listOf("com.rarextractor.zipopener.unzip.unrar.provider"), uris.map { it.authority }.distinct())
        assertEquals(input.map { it.name }.toSet(), uris.map { it.lastPathSegment }.toSet())
    }
}
