/*
 * Bottom sheet that asks the user to rate the app after an action. Go to rate runs the optional
 * showRateInAppReview hook and closes; Not really and Cancel only close. The three click
 * subscriptions are added to compositeDisposable together.
 */
package vn.bellevik.zipextractor.screen.utils.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.bellevik.zipextractor.databinding.DialogDoneActionRateBinding
import vn.bellevik.zipextractor.extension.click

class DoneActionRateDialog : BaseBottomSheetDialogFragment() {

    /**
     * Set by the caller before showing; when it is null, Go to rate just closes the sheet.
     */
    var showRateInAppReview: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogDoneActionRateBinding.inflate(inflater, container, false)
        compositeDisposable.addAll(
            binding.btnGotoRate.click {
                showRateInAppReview?.invoke()
                dismiss()
            },
            binding.btnNotReally.click { dismiss() },
            binding.btnCancel.click { dismiss() },
        )
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // As with RateBottomSheetDialog, every dismissal pushes the next prompt back.
        appPreference.updateShowRateDelay()
        super.onDismiss(dialog)
    }

    companion object {
        fun newInstance() = DoneActionRateDialog()
    }
}
