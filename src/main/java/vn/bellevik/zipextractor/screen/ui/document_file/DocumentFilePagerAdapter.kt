/*
 * Supplies the six document tabs: getItem builds a DocumentFileDetailFragment for a position's
 * type, and getPageTitle gives its label.
 */
package vn.bellevik.zipextractor.screen.ui.document_file

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import vn.bellevik.zipextractor.domain.toDocumentType

class DocumentFilePagerAdapter(fragment: FragmentManager) :
    FragmentStatePagerAdapter(fragment, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return DocumentFileDetailFragment.newInstance(position.toDocumentType())
    }

    override fun getCount(): Int {
        return 6
    }

    override fun getPageTitle(position: Int): CharSequence {
        return handleTabText(position)
    }

    private fun handleTabText(position: Int): CharSequence {
        return when(position) {
            0 -> "All"
            1 -> "PDF"
            2 -> "Word"
            3 -> "Excel"
            4 -> "PPT"
            else -> "Other"
        }
    }
}
