/*
 * Shows a full-height, non-draggable bottom sheet that reports the progress of a compress or
 * extract job and then a completion view. The caller drives it: updateProgressCompress or
 * updateProgressExtract refresh the bar and the file name, and updateLayoutCompleted swaps the
 * progress layout for the congratulation layout and stores the result. Done hands that result to
 * onDoneClick. The run-in-background button only calls bringToBackgroundEvent and leaves any
 * dismissal to the caller.
 */
package vn.bellevik.zipextractor.screen.ui.action

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import vn.bellevik.zipextractor.databinding.SmartProcessingDialogBinding
import vn.bellevik.zipextractor.domain.ActionEvent
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.screen.service.BaseWorker
import vn.bellevik.zipextractor.screen.utils.dialog.BaseBottomSheetDialogFragment

class SmartProcessingDialog : BaseBottomSheetDialogFragment() {
    companion object {
        const val TAG = "SmartProcessingDialog"
        fun newInstance(): SmartProcessingDialog {
            val fragment = SmartProcessingDialog()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var _binding: SmartProcessingDialogBinding? = null
    private val binding get() = _binding!!

    /**
     * These hold an empty path, EXTRACT and false until updateLayoutCompleted replaces them.
     */
    private var outputPath: String = ""
    private var actionEvent: ActionEvent = ActionEvent.EXTRACT
    private var isExtractMultipleFile: Boolean = false

    /**
     * Optional callbacks set by the host; each one is skipped when it is null.
     */
    var onDoneClick: ((String, ActionEvent, Boolean) -> Unit)? = null
    var bringToBackgroundEvent: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // Resizing waits for the show listener because design_bottom_sheet is looked up on the
        // shown dialog. If the lookup finds nothing, the sheet keeps its default size and
        // behavior.
        dialog.setOnShowListener { d ->
            val bottomSheetDialog = d as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )

            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With dragging off, a swipe cannot collapse the expanded sheet.
                behavior.isDraggable = false
            }
        }

        return dialog
    }

    /**
     * The params must be assigned back to the view for the MATCH_PARENT height to take effect.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SmartProcessingDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        loadNativeAds()
    }

    private fun initView() {
        // The sheet starts in the progress state, and updateLayoutCompleted later flips these two
        // layouts.
        binding.llProgress.visibility = View.VISIBLE
        binding.llCongratulation.visibility = View.GONE
        // Both click handlers are collected in the inherited compositeDisposable.
        compositeDisposable.addAll(
            binding.btnRunBackground.click {
                bringToBackgroundEvent?.invoke()
            },
            binding.btnDone.click {
                // Passes the values stored by updateLayoutCompleted, or the defaults if that
                // method was never called, and then closes the dialog.
                onDoneClick?.invoke(outputPath, actionEvent, isExtractMultipleFile)
                dialog?.dismiss()
            }
        )
    }

    @SuppressLint("SetTextI18n")
    fun updateProgressCompress(
        progress: Int,
        fileName: String,
        count: Int,
        size: Int,
    ) {
        // Updates that arrive while there is no binding are dropped instead of throwing.
        if (_binding == null) return
        binding.prgProcessing.progress = progress
        binding.fileName.text = fileName
        // The counter is left out when count equals BaseWorker.COUNT_FAKE_FOR_DELAY. Otherwise
        // count 3, size 10 and progress 30 give "(3/10)  30%".
        if (count == BaseWorker.COUNT_FAKE_FOR_DELAY) {
            binding.currentProgress.text = "$progress%"
        } else {
            binding.currentProgress.text = "($count/$size)  $progress%"
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateProgressExtract(
        progress: Int,
        fileName: String
    ) {
        if (_binding == null) return

        binding.prgProcessing.progress = progress
        binding.fileName.text = fileName
        binding.currentProgress.text = "$progress%"
    }

    fun updateLayoutCompleted(
        outputPath: String,
        actionEvent: ActionEvent,
        isExtractMultipleFile: Boolean
    ) {
        // Without a binding the whole call is dropped, so the result fields are not stored either.
        if (_binding == null) return
        this.isExtractMultipleFile = isExtractMultipleFile
        this.outputPath = outputPath
        this.actionEvent = actionEvent
        binding.llProgress.visibility = View.GONE
        binding.llCongratulation.visibility = View.VISIBLE
    }

    private fun loadNativeAds() {

    }
}
