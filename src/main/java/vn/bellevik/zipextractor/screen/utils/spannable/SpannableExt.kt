/*
 * Builds styled and clickable text piece by piece on a SpannableStringBuilder. StyleSpans gathers
 * span objects inside a builder block; withStyleSpan appends a piece of text and lays each span
 * over just that piece; withClickStateSpan adds a TouchableSpan on top, and withClickLinkSpan
 * gives it one fixed colour for both states.
 */
package vn.bellevik.zipextractor.screen.utils.spannable

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import vn.bellevik.zipextractor.R

class StyleSpans(private val context: Context) {
    /**
     * Setting a span object that is already in a Spannable moves it, so a list from one styleSpans
     * call should style only one piece of text.
     */
    val spans = mutableListOf<Any>()
    fun color(colorRes: Int) { spans.add(ForegroundColorSpan(ContextCompat.getColor(context, colorRes))) }
    fun size(dimenRes: Int) { spans.add(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(dimenRes))) }
    fun typeface(style: Int) { spans.add(StyleSpan(style)) }
}

@JvmName("styleSpansOf")
fun styleSpans(context: Context, block: StyleSpans.() -> Unit): List<Any> = context.styleSpans(block)

fun Context.styleSpans(block: StyleSpans.() -> Unit): List<Any> = StyleSpans(this).apply(block).spans

fun SpannableStringBuilder.withStyleSpan(text: CharSequence, spans: List<Any>): SpannableStringBuilder {
    // start is taken before append, so the spans cover exactly the new text: appending Hi to "Say
    // " gives start 4 and end 6.
    val start = length
    append(text)
    // EXCLUSIVE_EXCLUSIVE keeps text appended later from taking on this style.
    spans.forEach { setSpan(it, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    return this
}

/** A clickable span drawn in normalColor, and in pressedColor while LinkTouchMovementMethod holds it pressed. */
open class TouchableSpan(private val normalColor: Int, private val pressedColor: Int, private val onClick: () -> Unit) : ClickableSpan() {
    var isPressed = false
    override fun onClick(widget: View) = onClick()
    override fun updateDrawState(ds: TextPaint) {
        ds.color = if (isPressed) pressedColor else normalColor
        ds.isUnderlineText = false
        ds.bgColor = Color.TRANSPARENT
    }
}

fun SpannableStringBuilder.withClickStateSpan(
    text: CharSequence, normalColor: Int, pressedColor: Int, spans: List<Any>, onClick: () -> Unit
): SpannableStringBuilder {
    val start = length
    withStyleSpan(text, spans)
    setSpan(TouchableSpan(normalColor, pressedColor, onClick), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableStringBuilder.withClickLinkSpan(context: Context, text: CharSequence, onClick: () -> Unit): SpannableStringBuilder {
    val color = ContextCompat.getColor(context, R.color.colorNote20k)
    return withClickStateSpan(text, color, color, emptyList()) { onClick() }
}
