/*
 * Bottom sheet that collects feedback text and hands it to an email app. Send trims the text:
 * empty text shows an error toast and leaves the sheet open, anything else goes into a mailto
 * intent and the sheet closes. Cancel only closes.
 */
package vn.bellevik.zipextractor.screen.utils.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.BottomsheetDialogFeedbackBinding
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.screen.utils.ToastUtil

class FeedbackDialog : BaseBottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomsheetDialogFeedbackBinding.inflate(inflater, container, false)
        compositeDisposable.addAll(
            binding.btnFeedback.click {
                val text = binding.txtFeedback.text.toString().trim()
                if (text.isEmpty()) {
                    ToastUtil.showToast(context, R.string.error_feedback_empty)
                    // Returning from the click lambda skips sending and dismiss, so the user can
                    // keep typing.
                    return@click
                }
                sendFeedback(text)
                dismiss()
            },
            binding.btnCancel.click { dismiss() },
        )
        return binding.root
    }

    private fun sendFeedback(text: String) {
        // ACTION_SENDTO with a bare mailto: uri offers only email apps; the address comes from
        // app_email, the subject from feedback, the body is the trimmed text.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.app_email)))
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback))
            putExtra(Intent.EXTRA_TEXT, text)
        }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtil.showToast(context, "No app can send email")
        }
    }

    companion object {
        fun newInstance() = FeedbackDialog()
    }
}
