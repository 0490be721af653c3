/*
 * Shows a tabbed pager of media-file lists for one TypeFile, which newInstance places in the
 * fragment arguments; if it is missing, IMAGE is used. onInitializeView inflates the binding. The
 * first onViewInitialized call, with isViewCreated false, reads the type, sends a screen-view
 * event, sets the toolbar title and back action, and connects a MediaFilePagerAdapter to the view
 * pager and tab layout.
 */
package vn.bellevik.zipextractor.screen.ui.media_file

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import vn.bellevik.zipextractor.databinding.FragmentMediaFileBinding
import vn.bellevik.zipextractor.domain.TypeFile
import vn.bellevik.zipextractor.domain.toTitle
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.setupTabLayout
import vn.bellevik.zipextractor.screen.push.firebase.sendScreenViewEvent
import vn.bellevik.zipextractor.screen.ui.base.BaseCachedViewFragment

class MediaFileFragment : BaseCachedViewFragment() {

    private var _binding: FragmentMediaFileBinding? = null
    /**
     * Throws whenever _binding is null, which is before inflation and after onDestroy clears it.
     */
    private val binding get() = _binding!!

    override fun onInitializeView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMediaFileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewInitialized(
        view: View,
        savedInstanceState: Bundle?,
        isViewCreated: Boolean,
    ) {
        // Setup runs only while isViewCreated is false, so a later call with true does not attach
        // a second adapter or click listener.
        if (!isViewCreated) {
            initView()
            loadNativeAds()
        }
    }

    private fun setupToolbar(typeFile: TypeFile) {
        binding.toolBar.title.text = typeFile.toTitle()
        binding.toolBar.btnBack.click {
            pop()
        }
    }

    private fun initView() {
        // If the arguments are missing or hold a value that is not a TypeFile, the screen falls
        // back to IMAGE.
        val typeFile = (arguments?.getSerializable(ARGS_TYPE_FILE) as? TypeFile) ?: TypeFile.IMAGE
        // Only VIDEO and IMAGE send a screen-view event. Any other type sends none.
        if (typeFile == TypeFile.VIDEO) context?.sendScreenViewEvent("VideoScreen")
        if (typeFile == TypeFile.IMAGE) context?.sendScreenViewEvent("ImageScreen")
        setupToolbar(typeFile)
        // childFragmentManager nests the page fragments inside this fragment.
        val viewPagerAdapter = MediaFilePagerAdapter(childFragmentManager, typeFile)
        binding.viewPager.apply {
            adapter = viewPagerAdapter
            // With the limit equal to the page count, ViewPager keeps every page alive instead of
            // recreating pages on swipe.
            offscreenPageLimit = viewPagerAdapter.count
        }

        binding.tabLayout.setupTabLayout(true)
        // This runs after the adapter is set, so setupWithViewPager builds one tab from each
        // adapter page.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    private fun loadNativeAds() {
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    companion object {
        const val ARGS_TYPE_FILE = "ARGS_TYPE_FILE"
        val TAG: String = MediaFileFragment::class.java.simpleName

        fun newInstance(typeFile: TypeFile) =
            MediaFileFragment().apply {
                // The type is stored as a Serializable under ARGS_TYPE_FILE, and initView reads it
                // back with getSerializable.
                arguments = bundleOf(ARGS_TYPE_FILE to typeFile)
            }
    }
}
