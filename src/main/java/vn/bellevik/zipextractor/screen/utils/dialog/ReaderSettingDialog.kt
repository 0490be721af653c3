/*
 * A bottom sheet of reader display toggles. It preselects the reading direction and theme from the
 * arguments given to newInstance. Each toggle click rewrites one field of the stored PDF config
 * and then calls onReloadPdf so the caller can redraw. The dialog itself holds no setting state
 * beyond its initial arguments; the saved config is the source of truth after any click.
 */
package vn.bellevik.zipextractor.screen.utils.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.ReaderSettingDialogBinding
import vn.bellevik.zipextractor.extension.click

class ReaderSettingDialog: BaseBottomSheetDialogFragment() {
    private var _binding: ReaderSettingDialogBinding? = null
    private val binding get() = _binding!!

    /**
     * Optional caller hook, invoked after the config has been saved so a reload reads the new
     * value.
     */
    var onReloadPdf: (() -> Unit)? = null

    /**
     * Lazy, so the arguments are read on first use; a missing bundle or key gives false.
     */
    private val isDarkMode by lazy {
        arguments?.getBoolean(DARK_MODE) ?: false
    }

    private val isHorizontalMode by lazy {
        arguments?.getBoolean(HORIZONTAL_MODE) ?: false
    }

    private val isEnableAnnotation by lazy {
        arguments?.getBoolean(EXTRA_ENABLE_ANNOTATION) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ReaderSettingDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        bindView()
        setupListener()
    }

    private fun bindView() {
        // Without a context the toggles are left unchecked and keep their layout defaults.
        context ?: return
        if (isHorizontalMode == true) {
            binding.readerMode.check(R.id.btnHorizontalMode)
        } else {
            binding.readerMode.check(R.id.btnVerticalMode)
        }
        if (isDarkMode == true) {
            binding.themeMode.check(R.id.btnNightMode)
        } else {
            binding.themeMode.check(R.id.btnLightMode)
        }
    }

    private fun setupListener() {
        compositeDisposable.addAll(
            binding.btnLightMode.click {
                // Copying the freshly read config changes only isDarkMode. For example, a stored
                // config with horizontal mode on stays horizontal after this click.
                appPreference.savePdfConfigData(appPreference.getPdfConfigData().copy(isDarkMode = false))
                onReloadPdf?.invoke()
            },

            binding.btnNightMode.click {
                appPreference.savePdfConfigData(appPreference.getPdfConfigData().copy(isDarkMode = true))
                onReloadPdf?.invoke()
            },

            binding.btnVerticalMode.click {
                // Same read-copy-save pattern as the theme buttons, here touching only
                // isHorizontalMode.
                appPreference.savePdfConfigData(appPreference.getPdfConfigData().copy(isHorizontalMode = false))
                onReloadPdf?.invoke()
            },
            binding.btnHorizontalMode.click {
                appPreference.savePdfConfigData(appPreference.getPdfConfigData().copy(isHorizontalMode = true))
                onReloadPdf?.invoke()
            }
        )
    }


    override fun onDestroy() {
        // Clearing the binding makes any later use of binding throw instead of touching a stale
        // view.
        _binding = null
        super.onDestroy()
    }

    companion object {
        private const val DARK_MODE = "DARK_MODE"
        private const val HORIZONTAL_MODE = "HORIZONTAL_MODE"
        private const val EXTRA_ENABLE_ANNOTATION = "EXTRA_ENABLE_ANNOTATION"
        const val TAG = "ReaderSettingDialog"
        fun newInstance(
            isDarkMode: Boolean,
            isHorizontalMode: Boolean,
            isEnableAnnotation: Boolean
        ): ReaderSettingDialog {
            // The flags travel as fragment arguments, which Android restores when it recreates the
            // fragment; onReloadPdf is a plain field and is not restored.
            return ReaderSettingDialog().apply {
                val bundle = Bundle()
                bundle.putBoolean(DARK_MODE, isDarkMode)
                bundle.putBoolean(HORIZONTAL_MODE, isHorizontalMode)
                bundle.putBoolean(EXTRA_ENABLE_ANNOTATION, isEnableAnnotation)
                arguments = bundle
            }
        }
    }
}
