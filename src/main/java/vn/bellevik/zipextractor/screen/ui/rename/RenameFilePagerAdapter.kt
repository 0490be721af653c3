/*
 * Supplies the rename screen's two pager pages: position 0 is RenameFileFragment titled "All", and
 * every other position is RenameSameFileFragment titled "File same name".
 */
package vn.bellevik.zipextractor.screen.ui.rename

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class RenameFilePagerAdapter(
    fragment: FragmentManager,
) : FragmentStatePagerAdapter(fragment, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> RenameFileFragment.newInstance()
            else -> RenameSameFileFragment.newInstance()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return handleTabText(position)
    }

    override fun getCount(): Int = 2

    private fun handleTabText(position: Int): CharSequence {
        return when (position) {
            0 -> "All"
            else -> "File same name"
        }
    }
}
