/*
 * Shows a one-button message dialog whose title, message and button label travel in the fragment
 * arguments set by newInstance, so they come back when the dialog is re-created. The OK handler is
 * held only in this instance and is set by the caller after creation; OK runs it, when set, and
 * then closes the dialog.
 */
package vn.bellevik.zipextractor.screen.utils.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.CommonDialogBinding
import vn.bellevik.zipextractor.extension.click

class CommonDialog : DialogFragment() {

    private var onOkListener: (() -> Unit)? = null

    fun setOnOkListener(listener: () -> Unit) {
        onOkListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws unless the dialog was built through newInstance, since every
        // text shown comes from the arguments.
        val args = requireArguments()
        val binding = CommonDialogBinding.inflate(LayoutInflater.from(requireContext()))
        binding.title.text = args.getString(ARGS_TITLE)
        binding.message.text = args.getString(ARGS_MESSAGE)
        binding.btnOK.text = args.getString(ARGS_LABEL)
        // Only a cancelable dialog offers Cancel; otherwise OK is the one way out.
        binding.btnCancel.visibility = if (isCancelable) View.VISIBLE else View.GONE
        binding.btnOK.click {
            // The listener runs before dismiss, so it still sees the dialog attached.
            onOkListener?.invoke()
            dismiss()
        }
        binding.btnCancel.click { dismiss() }
        return AlertDialog.Builder(requireContext(), R.style.Transparent).setView(binding.root).create()
    }

    companion object {
        private const val ARGS_TITLE = "ARGS_TITLE"
        private const val ARGS_MESSAGE = "ARGS_MESSAGE"
        private const val ARGS_LABEL = "ARGS_LABEL"

        fun newInstance(titleDia: String, messageDia: String, labelBtn1: String, cancelable: Boolean) =
            CommonDialog().apply {
                arguments = Bundle().apply {
                    putString(ARGS_TITLE, titleDia)
                    putString(ARGS_MESSAGE, messageDia)
                    putString(ARGS_LABEL, labelBtn1)
                }
                // Stored as the DialogFragment's own cancelable flag, which the fragment keeps
                // across re-creation and onCreateDialog reads back to decide on Cancel.
                isCancelable = cancelable
            }
    }
}
