/*
 * Supplies a single-page pager holding a MediaFileListFragment for the given typeFile, with only
 * the shown page resumed.
 */
package vn.bellevik.zipextractor.screen.ui.media_file

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import vn.bellevik.zipextractor.domain.TypeFile

class MediaFilePagerAdapter(
    fragment: FragmentManager,
    private val typeFile: TypeFile
) : FragmentStatePagerAdapter(fragment, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return MediaFileListFragment.newInstance(typeFile)
    }

    override fun getPageTitle(position: Int): CharSequence = handleTabText(position)

    private fun handleTabText(position: Int): CharSequence {
        // The title depends only on typeFile: IMAGE gives "Images" and every other type gives
        // "Videos".
        return if (typeFile == TypeFile.IMAGE) "Images" else "Videos"
    }

    override fun getCount(): Int = 1
}
