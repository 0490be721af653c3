/*
 * A bottom sheet that asks for a rating from a radio group, relabels its confirm button and
 * message as the choice changes, and on confirm either passes a score to showRateInAppReview or
 * opens a feedback dialog. The view binding lives from onCreateView until onDestroy, and the
 * listeners set in onViewCreated depend on it. Every dismissal, whichever button caused it, calls
 * appPreference.updateShowRateDelay.
 */
package vn.bellevik.zipextractor.screen.utils.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.BottomsheetDialogRateBinding
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.showOnce

class RateBottomSheetDialog : BaseBottomSheetDialogFragment() {
    private var _binding: BottomsheetDialogRateBinding? = null
    /**
     * Throws if read before onCreateView has run or after onDestroy has cleared _binding.
     */
    private val binding get() = _binding!!

    /**
     * Set by the caller; receives 4f for rabLike and 5f for rabLove. When it is null, the dialog
     * still dismisses.
     */
    var showRateInAppReview: ((Float) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomsheetDialogRateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        iniAction()
    }

    private fun initView() {
        binding.btnGotoRate.text = getString(R.string.text_goto_rate)

    }

    private fun iniAction() {
        binding.groupRate.setOnCheckedChangeListener { _, checkId ->
            onCheck(checkId)
        }
        // The click subscriptions are kept in the base class's compositeDisposable, so their
        // lifetime follows that container.
        compositeDisposable.addAll(

            binding.btnGotoRate.click {
                onRateApp()
            },

            binding.btnCancel.click {
                dismiss()
            },
        )
    }

    private fun onRateApp() {
        // With nothing checked, RadioGroup reports -1, which falls to the else branch and opens
        // feedback rather than a review.
        when (binding.groupRate.checkedRadioButtonId) {
            R.id.rabLike, R.id.rabLove -> {
                // The outer branch already limits the choice to like or love, so this only picks
                // between 4f and 5f.
                val rate = if (binding.groupRate.checkedRadioButtonId == R.id.rabLike) 4f else 5f
                showRateInAppReview?.invoke(rate)
                // The feedback branch does not dismiss, so the rating sheet stays open beneath the
                // feedback dialog.
                dismiss()
            }
            else -> {
                // Lower ratings open the feedback dialog instead of the in-app review
                childFragmentManager.showOnce("FeedbackBottomSheetDialog") {
                    FeedbackDialog.newInstance()
                }
            }
        }
    }

    private fun onCheck(checkedId: Int) {
        // The confirm label for the positive choices depends on the isNeverShowRate preference.
        val titleThankYou = if (appPreference.isNeverShowRate) R.string.text_goto_rate_thank_you
        else R.string.text_goto_rate
        // Each of the three lowest choices gives the feedback title plus the not-like message. Any
        // other id, including an unknown one, gets the positive pair.
        val levelText = when (checkedId) {
            R.id.rabVeryAngry -> R.string.text_feedback to R.string.text_rate_not_like
            R.id.rabAngry -> R.string.text_feedback to R.string.text_rate_not_like
            R.id.rabNormal -> R.string.text_feedback to R.string.text_rate_not_like
            R.id.rabLike -> titleThankYou to R.string.text_rate_like
            R.id.rabLove -> titleThankYou to R.string.text_rate_like
            else -> titleThankYou to R.string.text_rate_like
        }
        binding.btnGotoRate.text = getString(levelText.first)
        binding.lblRateConfirm.text = getString(levelText.second)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before super, so the delay is recorded on every close, including cancel and
        // swipe-away.
        appPreference.updateShowRateDelay()
        super.onDismiss(dialog)
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    companion object {
        const val TAG = "RateBottomSheetDialog"
        fun newInstance(): RateBottomSheetDialog {
            return RateBottomSheetDialog()
        }
    }
}
