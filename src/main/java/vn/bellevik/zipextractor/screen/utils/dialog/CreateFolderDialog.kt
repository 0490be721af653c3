/*
 * Asks for a new folder name inside a parent directory given in the arguments and hands a valid,
 * unused name back to the caller. The create button trims the typed name, defaults it when blank,
 * checks it with isValidFilename and then checks for an existing file of that name under the
 * parent. Only when both checks pass does it invoke onCreateFolder and dismiss; otherwise a toast
 * explains why and the dialog stays open. The folder itself is not created here.
 */
package vn.bellevik.zipextractor.screen.utils.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import java.io.File
import java.util.regex.Pattern
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.CreateFolderDialogBinding
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.screen.utils.ToastUtil

class CreateFolderDialog : DialogFragment() {

    companion object {
        const val TAG = "CreateFolderDialog"
        private const val ARGS_PARENT_PATH = "ARGS_PARENT_PATH"

        fun getInstance(parentPath: String): CreateFolderDialog =
            CreateFolderDialog().apply {
                arguments = Bundle().apply {
                    putString(ARGS_PARENT_PATH, parentPath)
                }
            }
    }

    /**
     * Receives the folder name first and the parent path second.
     */
    var onCreateFolder: ((String, String) -> Unit)? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(), R.style.Transparent)
        builder.setView(setupView())
        return builder.create()
    }

    private fun setupView(): View? {
        // Returns null when detached, so the dialog shows no custom view; the binding is local
        // because only the listeners below use it.
        val activity = activity ?: return null
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = CreateFolderDialogBinding.inflate(inflater, null, false)
        binding.edtFolderName.apply {
            requestFocus()
            setSelection(0)
        }

        binding.btnCreateFolder.click {
            val parentPath = arguments?.getString(ARGS_PARENT_PATH).orEmpty()
            // A blank entry becomes "New Folder", so pressing create with an empty field proposes
            // that name.
            val folderName = binding.edtFolderName.text.toString().trim().ifBlank {
                "New Folder"
            }
            if (isValidFilename(folderName)) {
                // Any existing file or folder of that name blocks creation; e.g. parent P with
                // P/docs present rejects docs.
                if (File(parentPath, folderName).exists()) {
                    ToastUtil.showToast(activity, "Folder exists")
                } else {
                    onCreateFolder?.invoke(folderName, parentPath)
                    dismiss()
                }
            } else {
                ToastUtil.showToast(activity, "Invalid name")
            }
        }
        binding.btnCancel.click { dismiss() }
        return binding.root
    }

    /**
     * Returns false for names containing backslash, slash, colon, asterisk, question mark, double
     * quote, angle brackets, pipe, control characters 0x01 to 0x1F or 0x7F, and for . or ..; e.g.
     * a/b and .. fail, while My Docs passes.
     */
    private fun isValidFilename(name: String): Boolean {
        // Regular expression to match invalid characters
        val invalidCharsPattern = Pattern.compile("[\\\\/:*?\"<>|\\x01-\\x1F\\x7F]", Pattern.CASE_INSENSITIVE)

        // Check for invalid characters
        if (invalidCharsPattern.matcher(name).find()) {
            return false
        }

        // Check for reserved names
        if (name == "." || name == "..") {
            return false
        }

        return true
    }
}
