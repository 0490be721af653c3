/*
 * Hosts the document screen: a toolbar titled with TypeFile.DOCUMENT and a tab strip over a
 * ViewPager. The ViewPager's pages are DocumentFileDetailFragment instances supplied by
 * DocumentFilePagerAdapter. The cached-view base calls onViewInitialized each time, and the
 * isViewCreated flag limits the screen-view event and the setup to the first call.
 */
package vn.bellevik.zipextractor.screen.ui.document_file

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.bellevik.zipextractor.databinding.FragmentDocumentFileBinding
import vn.bellevik.zipextractor.domain.TypeFile
import vn.bellevik.zipextractor.domain.toTitle
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.setupTabLayout
import vn.bellevik.zipextractor.screen.push.firebase.sendScreenViewEvent
import vn.bellevik.zipextractor.screen.ui.base.BaseCachedViewFragment

class DocumentFileFragment : BaseCachedViewFragment() {
    private var _binding: FragmentDocumentFileBinding? = null
    private val binding get() = _binding!!

    override fun onInitializeView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDocumentFileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        // A reused cached view already has its toolbar and pager, so only a newly inflated view
        // logs "DocScreen" and builds them.
        if (!isViewCreated) {
            context?.let { it.sendScreenViewEvent("DocScreen") }
            initView()
        }
    }

    private fun initView() {
        setupToolbar()
        setupTabLayout()
    }

    private fun setupTabLayout() = binding.run {
        // Uses childFragmentManager so the page fragments belong to this fragment rather than the
        // activity.
        val tabAdapter = DocumentFilePagerAdapter(childFragmentManager)
        viewPager.adapter = tabAdapter
        // With the limit equal to the page count, every tab stays alive, so each page keeps its
        // bus subscription and can reload while it is not visible.
        viewPager.offscreenPageLimit = tabAdapter.count
        tabLayout.setupTabLayout(modeFixed = false)
        // Tab labels come from the adapter's getPageTitle once the TabLayout is linked to the
        // ViewPager.
        tabLayout.setupWithViewPager(viewPager)
    }

    private fun setupToolbar() = binding.run {
        toolBar.title.text = TypeFile.DOCUMENT.toTitle()
        toolBar.btnBack.click {
            pop()
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    companion object {
        val TAG = DocumentFileFragment::class.java.simpleName

        fun newInstance(): DocumentFileFragment {
            return DocumentFileFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
