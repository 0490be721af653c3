/*
 * Shows a non-cancelable password prompt as an AlertDialog in a transparent style. It either
 * passes the trimmed entry to onOkClick or calls onCancel. The host sets both callbacks after
 * getInstance. setupView wires the view once: the confirm button is enabled only while the field
 * holds non-blank text, and the eye icon toggles its own selected state and the field's
 * visibility.
 */
package vn.bellevik.zipextractor.screen.utils.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.jakewharton.rxbinding4.widget.textChanges
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.DialogInputPasswordBinding
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.hideAndShowPassword
import vn.bellevik.zipextractor.extension.validateAll

class InputPasswordDialog : DialogFragment() {

    /**
     * Receives the password with leading and trailing whitespace removed; if left null, confirming
     * only dismisses the dialog.
     */
    var onOkClick: ((String) -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext(), R.style.Transparent).apply {
            setView(setupView())
        }.create()
    }

    private fun setupView(): View? {
        // With no attached activity the view is null, so the dialog shows without content.
        val inflater = (activity ?: return null).getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DialogInputPasswordBinding.inflate(inflater, null, false)

        binding.btnCancel.click {
            onCancel?.invoke()
            dialog?.dismiss()
        }

        binding.iconEye.click {
            binding.iconEye.isSelected = !binding.iconEye.isSelected
            binding.edtPassword.hideAndShowPassword()
        }

        // Each text change maps to true only when the text has a non-whitespace character, so "
        // " keeps confirm disabled.
        arrayOf(binding.edtPassword.textChanges().map { it.isBlank().not() })
            .validateAll {
                binding.btnConfirm.isEnabled = it
            }

        binding.btnConfirm.click {
            onOkClick?.invoke(binding.edtPassword.text.toString().trim())
            dialog?.dismiss()
        }

        return binding.root
    }

    companion object {
        const val TAG = "InputPasswordDialog"

        fun getInstance(): InputPasswordDialog {
            return InputPasswordDialog().apply {
                arguments = Bundle()
                isCancelable = false
            }
        }
    }
}
