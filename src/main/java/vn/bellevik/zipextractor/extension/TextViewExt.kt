/*
 * Extension functions that fill a TextView with styled, sometimes tappable text by chaining pieces
 * onto a SpannableStringBuilder. Each piece gets color and size resources through a styleSpans
 * block. Each function replaces the view's text in a single assignment. Only setTextAlertSuper20k
 * installs a LinkTouchMovementMethod before its link pieces.
 */
package vn.bellevik.zipextractor.extension

import android.content.Context
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.core.content.ContextCompat
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.screen.Constants
import vn.bellevik.zipextractor.screen.utils.spannable.LinkTouchMovementMethod
import vn.bellevik.zipextractor.screen.utils.spannable.styleSpans
import vn.bellevik.zipextractor.screen.utils.spannable.withClickLinkSpan
import vn.bellevik.zipextractor.screen.utils.spannable.withClickStateSpan
import vn.bellevik.zipextractor.screen.utils.spannable.withStyleSpan

fun TextView.postNotification(onClick: () -> Unit) {
    // With no context the function returns early and the view keeps its current text.
    val context = context ?: return
    // Pieces are appended in order, reading "Please grant permission post notification to show
    // progress…". Only the middle piece gets the resolved red and redSelected color ints, and
    // tapping it calls onClick.
    val spannable = SpannableStringBuilder()
        .withStyleSpan("Please ", styleSpans(context) {
            color(R.color.color_text_app)
            size(R.dimen.size_18sp)
        })
        .withClickStateSpan(
            "grant permission post notification ",
            ContextCompat.getColor(context, R.color.red),
            ContextCompat.getColor(context, R.color.redSelected),
            styleSpans(context) {
                color(R.color.red)
                size(R.dimen.size_18sp)
            },
            { onClick.invoke() })
        .withStyleSpan("to show progress when run in background", styleSpans(context) {
            color(R.color.color_text_app)
            size(R.dimen.size_18sp)
        })
    text = spannable
}

fun TextView.setTextAlertModeApp() {
    // Builds "(*)" with only the asterisk in red, then the note text directly after it. All four
    // pieces share size_14sp.
    text = SpannableStringBuilder()
        .withStyleSpan("(", styleSpans(context) {
            color(R.color.colorTextAlertMode)
            size(R.dimen.size_14sp)
        })
        .withStyleSpan("*", styleSpans(context) {
            color(R.color.red)
            size(R.dimen.size_14sp)
        })
        .withStyleSpan(")", styleSpans(context) {
            color(R.color.colorTextAlertMode)
            size(R.dimen.size_14sp)
        })
        .withStyleSpan("You can change mode in setting screen", styleSpans(context) {
            color(R.color.colorTextAlertMode)
            size(R.dimen.size_14sp)
        })
}

/**
 * The price is inserted exactly as given: "4.99" shows as "Only 4.99" on the second line, with no
 * currency symbol added.
 */
fun TextView.setOneTimePurchase(price: String) {
    // Only a size is given here, while setMonthPurchase also sets color_text_app.
    text = SpannableStringBuilder().withStyleSpan("ONE TIME PURCHASE", styleSpans(context) {
        size(R.dimen.size_14sp)
    })
        .append("\n")
        .withStyleSpan("Only $price", styleSpans(context) {
            size(R.dimen.size_10sp)
        })
}

fun TextView.setMonthPurchase() {
    text = SpannableStringBuilder().withStyleSpan("MONTHLY", styleSpans(context) {
        color(R.color.color_text_app)
        size(R.dimen.size_14sp)
    })
        .append("\n")
        .withStyleSpan("Only $2.99", styleSpans(context) {
            color(R.color.color_text_app)
            size(R.dimen.size_10sp)
        })
}

/**
 * Same two-line layout as setOneTimePurchase, with " (Best offer)" after the price.
 */
fun TextView.setSaleOffPurchase(price: String) {
    text = SpannableStringBuilder().withStyleSpan("ONE TIME PURCHASE", styleSpans(context) {
        size(R.dimen.size_14sp)
    })
        .append("\n")
        .withStyleSpan("Only $price (Best offer)", styleSpans(context) {
            size(R.dimen.size_10sp)
        })
}

fun TextView.setTextAlertSuper20k() {
    // Set before the text so the Terms and Privacy pieces below can receive taps.
    movementMethod = LinkTouchMovementMethod()
    val context: Context? = context
    text = SpannableStringBuilder()
        .withStyleSpan("By continuing you agree to our ", styleSpans(context!!) {
            color(R.color.colorNote20k)
            size(R.dimen.size_12sp)
        })
        .withClickLinkSpan(context, "Terms") {
            context?.openLink(Constants.TERMS_URL)
        }
        .withStyleSpan(" and ", styleSpans(context) {
            color(R.color.colorNote20k)
            size(R.dimen.size_12sp)
        })
        .withClickLinkSpan(context, "Privacy") {
            context?.openLink(Constants.PRIVACY_URL)
        }
        .withStyleSpan(" policies", styleSpans(context) {
            color(R.color.colorNote20k)
            size(R.dimen.size_12sp)
        })
        .withStyleSpan("\n", styleSpans(context) {
            color(R.color.colorNote20k)
            size(R.dimen.size_12sp)
        })
        .withStyleSpan("Subscription will auto-renew. Cancel anytime", styleSpans(context) {
            color(R.color.colorNote20k)
            size(R.dimen.size_12sp)
        })
}
