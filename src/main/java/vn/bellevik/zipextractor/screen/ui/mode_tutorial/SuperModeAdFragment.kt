/*
 * Shows a full-screen native ad as the middle tutorial page. The close button appears only once
 * the ad load callback runs, so the user can move on only after that. Tapping close asks the
 * hosting SuperModeActivity to advance the pager. The click subscription lives in
 * compositeDisposable until onDestroy.
 */
package vn.bellevik.zipextractor.screen.ui.mode_tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.disposables.CompositeDisposable
import vn.bellevik.zipextractor.databinding.FragmentSuperModeAdBinding
import vn.bellevik.zipextractor.domain.ModeData2025
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.visible
import vn.bellevik.zipextractor.screen.google.admob.NativeFullScreenViewLayout

class SuperModeAdFragment : Fragment() {
    private var _binding: FragmentSuperModeAdBinding? = null
    /**
     * Throws while _binding is null, which is why the ad callback checks _binding directly
     * instead.
     */
    private val binding get() = _binding!!
    internal val compositeDisposable = CompositeDisposable()

    companion object {
        private const val EXTRA_DATA = "EXTRA_DATA"
        fun newInstance(item: ModeData2025): SuperModeAdFragment {
            return SuperModeAdFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_DATA, item)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSuperModeAdBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    private fun initData() {
        binding.nativeFullScreen.loadAd(context) {
            // The load callback may arrive after the fragment has lost its view or context, so it
            // returns early instead of touching the button.
            if (_binding == null || context == null) return@loadAd
            binding.btnClose.visible()
        }
        compositeDisposable.add(
            binding.btnClose.click {
                nextScreen()
            })
    }

    /**
     * The as? cast makes this a no-op when the host is not a SuperModeActivity.
     */
    private fun nextScreen() {
        (activity as? SuperModeActivity)?.handleNext()
    }

    override fun onDestroy() {
        // Clearing stops the close-button click subscription, so it no longer calls back into this
        // fragment.
        compositeDisposable.clear()
        super.onDestroy()
    }
}
