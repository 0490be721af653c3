/*
 * Shows a dialog fragment with step-by-step storage permission instructions and reports the user's
 * choice through two callbacks. The host can only close it through its buttons, because it is not
 * cancelable. It shows one of two instruction blocks, depending on whether isAndroidR() is true.
 * The callbacks are read at click time, so the host may set them after showing the dialog. Four
 * numbered lines are built as styled spans, with the key words bold and one size larger.
 */
package vn.bellevik.zipextractor.screen.utils.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.DialogStoragePermissionBinding
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.isAndroidR
import vn.bellevik.zipextractor.screen.utils.spannable.styleSpans
import vn.bellevik.zipextractor.screen.utils.spannable.withStyleSpan

class StoragePermissionDialog : DialogFragment() {
    /**
     * Runs from any of the four confirm buttons (the settings button and the three switches), then
     * the dialog dismisses. If it is null, a click only dismisses.
     */
    var onOkClick: (() -> Unit)? = null
    /**
     * Runs only from btnCancel. With isCancelable false, a back press or an outside touch does not
     * dismiss the dialog, so it never fires that way.
     */
    var onCancel: (() -> Unit)? = null

    companion object {
        const val TAG = "StoragePermissionDialog"
        /**
         * Sets an empty arguments bundle and turns off cancelable, so the dialog closes only
         * through its buttons.
         */
        fun getInstance(): StoragePermissionDialog {
            val dialog = StoragePermissionDialog()
            dialog.arguments = Bundle()
            dialog.isCancelable = false
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the R.style.Transparent theme. If setupView returns null, the dialog is created
        // without the custom view.
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext(),R.style.Transparent)
        builder.setView(setupView())
        return builder.create()
    }

    private fun setupView(): View? {
        // The view can only be built while the fragment has an activity. When it has none, the
        // method falls through to return null.
        activity?.let {
            val inflater = it.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogStoragePermissionBinding = DialogStoragePermissionBinding.inflate(inflater, null,false)
            // Exactly one of llAndroid13 and llAndroidBelow13InDialog is shown. For example, when
            // isAndroidR() returns true, llAndroid13 is visible and the other is gone.
            // llAndroidBelow11InRecycler is always hidden in this dialog.
            val isAndroidR = isAndroidR()
            dialogStoragePermissionBinding.itemPermission.llAndroid13.visibility = if(isAndroidR) View.VISIBLE else View.GONE
            dialogStoragePermissionBinding.itemPermission.llAndroidBelow11InRecycler.visibility = View.GONE
            dialogStoragePermissionBinding.itemPermission.llAndroidBelow13InDialog.visibility = if(!isAndroidR) View.VISIBLE else View.GONE
            // If the context is null, orEmpty leaves the button text empty instead of null.
            dialogStoragePermissionBinding.itemPermission.btnRequestPermission.text = context?.getString(R.string.txt_setting).orEmpty()
            dialogStoragePermissionBinding.itemPermission.text1.textPermission1InDialog()
            dialogStoragePermissionBinding.itemPermission.text2.textPermission2InDialog()
            dialogStoragePermissionBinding.itemPermission.text3.textPermission3InDialog()
            dialogStoragePermissionBinding.itemPermission.text4.textPermission4InDialog()
            // Each handler calls its callback before dismissing, so the callback runs while the
            // dialog is still showing.
            dialogStoragePermissionBinding.btnCancel.click {
                onCancel?.invoke()
                dialog?.dismiss()
            }

            dialogStoragePermissionBinding.itemPermission.btnRequestPermission.click {
                onOkClick?.invoke()
                dialog?.dismiss()
            }

            // The three switches behave the same as btnRequestPermission: each calls onOkClick and
            // then dismisses.
            dialogStoragePermissionBinding.itemPermission.btnSwitch.click {
                onOkClick?.invoke()
                dialog?.dismiss()
            }
            dialogStoragePermissionBinding.itemPermission.btnSwitch2.click {
                onOkClick?.invoke()
                dialog?.dismiss()
            }
            dialogStoragePermissionBinding.itemPermission.btnSwitch3.click {
                onOkClick?.invoke()
                dialog?.dismiss()
            }

            return dialogStoragePermissionBinding.root
        }

        return null
    }

    /**
     * Builds the line "1. click setting to-open app-info" from string resources, all in
     * color_text_app. The number and plain words are size_14sp, and the two screen names are bold
     * at size_15sp. The spaces between pieces are appended without styling.
     */
    private fun TextView.textPermission1InDialog(){
        text = SpannableStringBuilder().withStyleSpan("1.", context.styleSpans {
            color(R.color.color_text_app)
            size(R.dimen.size_14sp)
        }).append(" ").withStyleSpan(context.getString(R.string.click), context.styleSpans {
            color(R.color.color_text_app)
            size(R.dimen.size_14sp)
        }).append(" ").withStyleSpan(context.getString(R.string.txt_setting), context.styleSpans {
            color(R.color.color_text_app)
            size(R.dimen.size_15sp)
            typeface(Typeface.BOLD)
        }).append(" ").withStyleSpan(context.getString(R.string.to_open), context.styleSpans {
            color(R.color.color_text_app)
            size(R.dimen.size_14sp)
        }).append(" ").withStyleSpan(context.getString(R.string.txt_app_info), context.styleSpans {
            color(R.color.color_text_app)
            size(R.dimen.size_15sp)
            typeface(Typeface.BOLD)
        })
    }

    /**
     * Step 2 follows the same pattern and ends with the bold permissions title.
     */
    private fun TextView.textPermission2InDialog(){
        text = SpannableStringBuilder().withStyleSpan("2.", context.styleSpans {
            color(R.color.color_text_app)
            size(R.dimen.size_14sp)
        }).append(" ").withStyleSpan(context.getString(R.string.click), context.styleSpans {
            color(R.color.color_text_app)
            size(R.dimen.size_14sp)
        }).append(" ").withStyleSpan(context.getString(R.string.txt_title_permissions), context.styleSpans {
            color(R.color.color_text_app)
            size(R.dimen.size_15sp)
            typeface(Typeface.BOLD)
        })
    }

    /**
     * Step 3 ends with the bold storage label.
     */
    private fun TextView.textPermission3InDialog(){
        text = SpannableStringBuilder().withStyleSpan("3.", context.styleSpans {
            color(R.color.color_text_app)
            size(R.dimen.size_14sp)
        }).append(" ").withStyleSpan(context.getString(R.string.click), context.styleSpans {
            color(R.color.color_text_app)
            size(R.dimen.size_14sp)
        }).append(" ").withStyleSpan(context.getString(R.string.txt_storage), context.styleSpans {
            color(R.color.color_text_app)
            size(R.dimen.size_15sp)
            typeface(Typeface.BOLD)
        })
    }

    /**
     * Step 4 has no "click" word, only the number followed by a bold "allow" at size_15sp.
     */
    private fun TextView.textPermission4InDialog(){
        text = SpannableStringBuilder().withStyleSpan("4.", context.styleSpans {
            color(R.color.color_text_app)
            size(R.dimen.size_14sp)
        }).append(" ").withStyleSpan(context.getString(R.string.allow), context.styleSpans {
            color(R.color.color_text_app)
            size(R.dimen.size_15sp)
            typeface(Typeface.BOLD)
        })
    }
}
