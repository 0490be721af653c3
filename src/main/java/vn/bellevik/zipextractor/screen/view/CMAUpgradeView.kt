/*
 * Shows an upgrade button whose label counts down a flash sale. startTimeDiscount cancels any
 * running timer and starts a new one that rewrites the label every second with the remaining time
 * formatted by getTimeDiscount, then sets "Upgrade Pro" when time runs out. onCleanDiscount stops
 * and drops the timer, so the host should call it when the view is no longer shown.
 */
package vn.bellevik.zipextractor.screen.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import vn.bellevik.zipextractor.databinding.ViewUpgradeBinding
import vn.bellevik.zipextractor.extension.getTimeDiscount

class CMAUpgradeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private val binding = ViewUpgradeBinding.inflate(LayoutInflater.from(context), this)
    private var countDownTimer: CountDownTimer? = null

    fun startTimeDiscount(timeSaleOff: Long) {
        // A zero or negative duration changes nothing, so any earlier timer keeps running and the
        // label stays as it is.
        if (timeSaleOff > 0) {
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(timeSaleOff, 1000) {
                override fun onTick(time: Long) {
                    binding.btnUpgradePro.text = "Flash sale: ${time.getTimeDiscount()}"
                }

                override fun onFinish() {
                    binding.btnUpgradePro.text = "Upgrade Pro"
                }
            }
            countDownTimer?.start()
        }
    }

    fun onCleanDiscount() {
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
