/*
 * Exit confirmation dialog that wraps an inflated view binding in a transparent-styled AlertDialog
 * and shows an exit ad inside it. Cancel only dismisses. The other button calls onTapToExit and
 * then dismisses. Click subscriptions and the binding live until onDestroyView.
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
import vn.bellevik.zipextractor.databinding.DialogConfirmExitBinding
import vn.bellevik.zipextractor.extension.click

class CloseAppDialog : DialogFragment() {
    private var _binding: DialogConfirmExitBinding? = null
    /**
     * Throws if read before setupView inflates the view or after onDestroyView nulls it.
     */
    private val binding get() = _binding!!

    /**
     * Set by the host. If it is null, confirming only dismisses the dialog.
     */
    var onTapToExit: (() -> Unit)? = null

    private val compositeDisposable = CompositeDisposable()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(), R.style.Transparent)
        builder.setView(setupView())
        return builder.create()
    }

    private fun setupView(): View? {
        // When the fragment is detached the view is null and the dialog is built with no content.
        val activity = activity ?: return null
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        _binding = DialogConfirmExitBinding.inflate(inflater, null, false)
        initView()
        iniAction()
        return binding.root
    }

    private fun iniAction() {
        compositeDisposable.addAll(
            binding.btnCancel.click {
                dismiss()
            },
            binding.btnDelete.click {
                // The callback runs before dismiss, while the dialog is still attached.
                onTapToExit?.invoke()
                dismiss()
            }
        )
    }

    private fun initView() {
        binding.myAdView.showAdExit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Subscriptions are cleared before the binding is dropped, so no click handler reaches a
        // null binding.
        compositeDisposable.clear()
        _binding = null
    }

    companion object {
        fun newInstance() = CloseAppDialog()
        /**
         * Tag for showing and finding this dialog in a FragmentManager.
         */
        const val TAG = "ConfirmExitDialog"
    }
}
