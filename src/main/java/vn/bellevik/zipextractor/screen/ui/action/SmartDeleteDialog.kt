/*
 * Shows a bottom sheet asking the user to confirm deleting a count of items taken from its
 * arguments. It deletes nothing itself. Confirming dismisses the sheet and runs onDeleteSuccess,
 * leaving the deletion to the caller, while cancel only dismisses. newInstance stores the count,
 * and size reads it lazily when the message text is built.
 */
package vn.bellevik.zipextractor.screen.ui.action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.SmartDeleteDialogBinding
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.orDefault
import vn.bellevik.zipextractor.extension.setHideKeyboardOnTouchOutside
import vn.bellevik.zipextractor.screen.utils.dialog.BaseBottomSheetDialogFragment

class SmartDeleteDialog : BaseBottomSheetDialogFragment() {

    private var _binding: SmartDeleteDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy has cleared the backing field.
     */
    private val binding get() = _binding!!

    var onDeleteSuccess: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SmartDeleteDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.root.setHideKeyboardOnTouchOutside()
        // size fills the format argument of the message resource, and this is the first read that
        // triggers its lazy lookup.
        binding.errorMessage.text = getString(R.string.message_delete_all_file, size)
        setupListener()
    }

    private fun setupListener() {
        compositeDisposable.addAll(binding.btnDelete.click {
            dialog?.dismiss()
            // Invoked after the dismiss call, so the sheet is already closing when the caller
            // acts.
            onDeleteSuccess?.invoke()
        },
            binding.btnCancel.click {
                dialog?.dismiss()
            }
        )
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogDeleteTheme
    }

    /**
     * A missing key makes getInt return 0. Missing arguments give null, which orDefault resolves.
     */
    private val size: Int by lazy { arguments?.getInt(ARGS_SIZE, 0).orDefault() }

    override fun onDestroy() {
        // After this, any access through binding throws.
        _binding = null
        super.onDestroy()
    }

    companion object {
        const val TAG = "SmartDeleteDialog"
        private const val ARGS_SIZE = "ARGS_SIZE"
        /**
         * Arguments carry the count, the only source size reads from.
         */
        fun newInstance(size: Int): SmartDeleteDialog {
            val dialog = SmartDeleteDialog()
            val bundle = Bundle()
            bundle.putInt(ARGS_SIZE, size)
            dialog.arguments = bundle
            return dialog
        }
    }
}
