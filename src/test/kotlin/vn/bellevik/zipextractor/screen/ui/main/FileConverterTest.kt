/*
 * Checks the row lists that the file converters build from two archive files.
 * MixFileDetailConverter puts a date title above the archives, adds bottom padding and flags only
 * the path it is given as new. RecentFileConverter builds the home list: without permission it
 * shows a permission row, and with permission it shows a recent header and padding.
 */
package vn.bellevik.zipextractor.screen.ui.main

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.RecentTimeType
import vn.bellevik.zipextractor.domain.TypeFile
import vn.bellevik.zipextractor.screen.utils.action.Fun1Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback
import vn.bellevik.zipextractor.screen.utils.action.VoidCallback

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FileConverterTest {
    /**
     * Both files get the same current time in seconds, so they fall into one date group.
     */
    private val now = System.currentTimeMillis() / 1000
    private val files = listOf(AMCFile("/s/a.zip", "a.zip", now, 1), AMCFile("/s/b.zip", "b.zip", now, 1))
    /**
     * One no-op callback reused for every VoidCallback parameter.
     */
    private val none = VoidCallback {}

    /**
     * Only the permission flag varies between calls. Every other argument is fixed, with the first
     * RecentTimeType and no-op callbacks.
     */
    private fun recent(permission: Boolean) = RecentFileConverter(permission, false, false, RecentTimeType.values()[0], none, none,
        Fun1Callback { }, Fun2Callback { _, _ -> }, Fun2Callback { _, _ -> }, Fun3Callback { _, _, _ -> }, none, none).convert(files)

    @Test
    fun archivesGetADateHeaderAndOnlyTheNewOutputIsFlagged() {
        // The last argument is the path that gets flagged as new, here the second file.
        val items = MixFileDetailConverter(TypeFile.ARCHIVED, Fun2Callback { _, _ -> }, Fun3Callback { _, _, _ -> }, Fun3Callback { _, _, _ -> }, "/s/b.zip").convert(files)
        assertEquals(listOf(ViewType.TITLE, ViewType.ARCHIVED, ViewType.ARCHIVED, ViewType.PADDING_BOTTOM), items.map { it.viewType })
        // The title counts the files of its group, here 2.
        assertEquals(2, (items[0] as FileViewType.TitleType).size)
        assertEquals(listOf(false, true), items.filterIsInstance<FileViewType.ArchivedType>().map { it.new })
    }

    @Test
    fun homeListShowsThePermissionRowUntilAccessIsGranted() {
        // Without permission, the permission row takes the header's place and no bottom padding is
        // added.
        assertEquals(listOf(ViewType.STORAGE, ViewType.CATEGORY, ViewType.PERMISSION, ViewType.RECENT, ViewType.RECENT), recent(false).map { it.viewType })
        val granted = recent(true)
        assertEquals(listOf(ViewType.STORAGE, ViewType.CATEGORY, ViewType.RECENT_HEADER, ViewType.RECENT, ViewType.RECENT, ViewType.PADDING_BOTTOM), granted.map { it.viewType })
        // The recent header counts the two recent files.
        assertEquals(2, (granted[2] as FileViewType.RecentHeaderType).size)
    }
}
