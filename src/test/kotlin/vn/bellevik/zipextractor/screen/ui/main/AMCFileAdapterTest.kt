/*
 * Checks the change notifications and the selection state of AMCFileAdapter when it is fed rows
 * built by the file converters. A recording observer turns each notification into a short string,
 * so a test can assert the exact inserts, removals and range changes. The image tests put two
 * files of folder "p" under one group header. They then tick rows by position, collapse and expand
 * the group, and read the header's allFileSelected flag.
 */
package vn.bellevik.zipextractor.screen.ui.main

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.TypeFile
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun4Callback

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AMCFileAdapterTest {
    /**
     * Filled by the observer in call order. For example, inserting five rows at the start gives
     * "ins 0 5".
     */
    private val events = mutableListOf<String>()
    private val adapter = AMCFileAdapter().apply {
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { events += "all" }
            override fun onItemRangeInserted(start: Int, count: Int) { events += "ins $start $count" }
            override fun onItemRangeRemoved(start: Int, count: Int) { events += "rem $start $count" }
            override fun onItemRangeChanged(start: Int, count: Int) { events += "chg $start $count" }
        })
    }
    /**
     * Timestamps are in seconds, as AMCFile takes them here.
     */
    private val now = System.currentTimeMillis() / 1000
    /**
     * Both images share parentName "p", so the converter puts them under a single group header.
     */
    private val images = listOf(AMCFile("/s/p/1.jpg", "1.jpg", now, 1, parentName = "p"), AMCFile("/s/p/2.jpg", "2.jpg", now, 1, parentName = "p"))

    /**
     * The converter's callbacks do nothing here, because only the resulting rows matter.
     */
    private fun addImageGroup() = adapter.addItems(MediaFileDetailConverter(TypeFile.IMAGE, true, false, Fun2Callback { _, _ -> },
        Fun3Callback { _, _, _ -> }, Fun4Callback { _, _, _, _ -> }, Fun3Callback { _, _, _ -> }).convert(images))

    /**
     * Assumes the group header is the first row. The cast fails if it is not.
     */
    private val header get() = adapter.items[0] as FileViewType.TitleGroupType

    @Test
    fun addingAndRemovingSelectedFilesNotifiesTheirRows() {
        val a = AMCFile("/s/a.zip", "a.zip", now, 1)
        val b = AMCFile("/s/b.zip", "b.zip", now, 1)
        adapter.addItems(FileSelectedDetailConverter(Fun3Callback { _, _, _ -> }).convert(listOf(a, b)))
        // Removes a copy rather than the same instance, so the adapter has to match the item by
        // value.
        adapter.removeItem(b.copy())
        assertEquals(listOf(a), adapter.getAllZipFileSelected())
        // Two selected files produce one insert of five rows. Removing b notifies only row 1.
        assertEquals(listOf("ins 0 5", "rem 1 1"), events)
    }

    @Test
    fun tickingEveryImageOfAFolderTicksItsHeader() {
        addImageGroup()
        // Position 1 is the first image, directly under the header at position 0.
        adapter.activeItem(1, ViewType.IMAGE.type)
        adapter.updateTitleGroupState("p", ViewType.IMAGE.type)
        assertTrue(images[0].isSelected)
        // One of two images ticked leaves the header unticked. Ticking the second image then ticks
        // it.
        assertFalse(header.allFileSelected)
        adapter.activeItem(2, ViewType.IMAGE.type)
        adapter.updateTitleGroupState("p", ViewType.IMAGE.type)
        assertTrue(header.allFileSelected)
    }

    @Test
    fun selectingACollapsedFolderSelectsItsHiddenRowsAndExpandingRestoresThem() {
        addImageGroup()
        // Collapsing the group leaves two rows in the adapter.
        adapter.showHideAllItemInGroup(true, "p", TypeFile.IMAGE)
        assertEquals(2, adapter.itemCount)
        val hidden = mutableListOf<AMCFile>()
        // While the group is collapsed, selecting it passes each hidden file to the callback, in
        // list order.
        adapter.updateTitleGroupState("p", false, TypeFile.IMAGE) { hidden += it }
        assertEquals(images, hidden)
        assertTrue(header.allFileSelected)
        adapter.showHideAllItemInGroup(false, "p", TypeFile.IMAGE)
        // Expanding brings back both image rows in their order, and both are still selected.
        assertEquals(images, adapter.items.filterIsInstance<FileViewType.ImageType>().map { it.AMCFile })
        assertTrue(images.all { it.isSelected })
    }

    @Test
    fun selectAllInADateGroupUpdatesOnlyThatGroupsRows() {
        val files = listOf(AMCFile("/s/a.zip", "a.zip", now, 1), AMCFile("/s/b.zip", "b.zip", now, 1))
        adapter.addItems(MixFileDetailConverter(TypeFile.ARCHIVED, Fun2Callback { _, _ -> }, Fun3Callback { _, _, _ -> }, Fun3Callback { _, _, _ -> }).convert(files))
        val selected = mutableListOf<AMCFile>()
        // Selects every row of the date group whose header is at position 0 and passes each file
        // to the callback.
        adapter.activeAllItemInGroupDate(0, files[0].toDateTime(), false, TypeFile.ARCHIVED) { selected += it }
        assertEquals(files, selected)
        assertTrue(files.all { it.isSelected })
        // The last notification covers only rows 1 and 2, the two archives under the header, not
        // the whole list.
        assertEquals("chg 1 2", events.last())
    }
}
