/*
 * Shows one tutorial page for a ModeData2025 item taken from the fragment arguments. It displays
 * the item's image and wires two clicks: the next button asks the hosting SuperModeActivity to
 * advance, and tapping the image shows the item's toast text. Click subscriptions go into a
 * CompositeDisposable that is cleared when the view is destroyed, alongside releasing the binding.
 * Create the fragment through newInstance so that the item reaches the arguments.
 */
package vn.bellevik.zipextractor.screen.ui.mode_tutorial

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.get
import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.databinding.FragmentModeSettingTutorialBinding
import vn.bellevik.zipextractor.domain.ModeData2025
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.screen.utils.ToastUtil

class SuperModeTutorialFragment: Fragment() {

    companion object {
        private const val EXTRA_DATA = "EXTRA_DATA"
        /**
         * Stores the item in the arguments rather than a field, so modeData can read it again when
         * the system recreates the fragment.
         */
        fun newInstance(item: ModeData2025): SuperModeTutorialFragment {
            val fragment =  SuperModeTutorialFragment()
            val bundle = Bundle().apply {
                putParcelable(EXTRA_DATA, item)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private var _binding: FragmentModeSettingTutorialBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentModeSettingTutorialBinding get() = _binding!!

    internal val compositeDisposable: CompositeDisposable = CompositeDisposable()

    private val appPreference: AppPreference by lazy { get<AppPreference>() }

    /**
     * Resolved once, on first access, and cached for the life of the fragment.
     */
    private val modeData: ModeData2025 by lazy {
        // The typed getParcelable overload only exists from API 33 on
        val data = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable(EXTRA_DATA, ModeData2025::class.java)
        } else {
            // The safe cast yields null if the stored Parcelable is of another type.
            arguments?.getParcelable<Parcelable>(EXTRA_DATA) as? ModeData2025
        }
        // Missing arguments or a wrong type both fall back to DEFAULT instead of failing.
        data ?: ModeData2025.DEFAULT
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentModeSettingTutorialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    private fun initData() {
        binding.imgMode.setImageResource(modeData.image)
        compositeDisposable.addAll(
            binding.btnNext.click {
                (activity as? SuperModeActivity)?.handleNext()
            },
            binding.imgMode.click {
                ToastUtil.showToast(context, modeData.textToast)
            }
        )
    }

    override fun onDestroyView() {
        // The click subscriptions hold the views, so they are cleared before the binding is
        // dropped; clear keeps the composite usable if the view is created again.
        compositeDisposable.clear()
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }
}
