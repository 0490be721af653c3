/*
 * Shows a confirmation dialog before compression, listing the destination folder and password from
 * its arguments, with an ad shown under the compress screen key. It follows the same sequence as
 * the extract confirmation: newInstance stores the strings, onCreateDialog inflates the binding,
 * fills texts, subscribes buttons, then loads the ad. The confirm button runs the caller's
 * compressNow callback and then dismisses, and onDestroy clears subscriptions and the binding.
 */
package vn.bellevik.zipextractor.screen.utils.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.ConfirmZipDialogBinding
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.screen.Constants
import vn.bellevik.zipextractor.screen.google.ad_2025.CacheAd

class ConfirmZipDialog : DialogFragment() {
    private var _binding: ConfirmZipDialogBinding? = null
    /**
     * Valid only between setupView and onDestroy; the !! getter throws elsewhere.
     */
    private val binding get() = _binding!!

    private val compositeDisposable = CompositeDisposable()

    /**
     * Assigned by the caller after creation; it is not in arguments, so it is null after system
     * recreation.
     */
    var compressNow: (() -> Unit)? = null

    /**
     * Evaluated on first access in bindView; an absent argument becomes an empty string.
     */
    private val folderSave by lazy {
        arguments?.getString(EXTRA_FOLDER_SAVE).orEmpty()
    }

    private val password by lazy {
        arguments?.getString(EXTRA_PASSWORD).orEmpty()
    }

    companion object {
        const val TAG = "ConfirmZipDialog"
        private const val EXTRA_FOLDER_SAVE = "EXTRA_FOLDER_SAVE"
        private const val EXTRA_PASSWORD = "EXTRA_PASSWORD"

        fun newInstance(folderSave: String, password: String): ConfirmZipDialog {
            return ConfirmZipDialog().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_FOLDER_SAVE, folderSave)
                    putString(EXTRA_PASSWORD, password)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(), R.style.Transparent)
        builder.setView(setupView())
        return builder.create()
    }

    /**
     * Without an activity this returns null and the dialog gets no custom view; _binding must be
     * set before iniAction and loadAd read it.
     */
    private fun setupView(): View? {
        val acti = activity ?: return null
        val inflater = acti.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        _binding = ConfirmZipDialogBinding.inflate(inflater, null, false)
        iniAction()
        loadAd()
        return binding.root
    }

    private fun loadAd() {
        binding.myAdView.showAdWithBackgroundColor(
            "ca-app-pub-0000000000000000/0000000000",
            CacheAd.SCREEN.COMPRESS,
            R.color.colorBgDialog,
            true
        )
    }

    private fun iniAction() {
        bindView()

        // The confirm button in this layout is btnExtractNow, and its click leads to compressNow;
        // both subscriptions are kept for release in onDestroy.
        compositeDisposable.addAll(
            binding.btnClose.click { dismiss() },
            binding.btnExtractNow.click { onExtractNow() },
        )
    }

    private fun bindView() {
        // Replaces each occurrence of the internal storage root with InternalStorage so the shown
        // path is shorter.
        binding.folderSave.text =
            folderSave.replace(Constants.INTERNAL_STORAGE_PATH, "InternalStorage")
        // Whitespace-only or empty passwords display the not-set string.
        binding.password.text = password.ifBlank { getString(R.string.txt_password_not_set) }
    }

    /**
     * Invokes compressNow if set, then closes the dialog.
     */
    private fun onExtractNow() {
        compressNow?.invoke()
        dialog?.dismiss()
    }

    /**
     * Releases click subscriptions and the binding reference before calling the superclass.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        _binding = null
        super.onDestroy()
    }
}
