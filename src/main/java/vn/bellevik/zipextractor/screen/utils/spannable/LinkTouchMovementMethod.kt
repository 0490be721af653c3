/*
 * Handles touches on text holding TouchableSpans, with pressedSpan as the state carried between
 * events. Down finds the span under the finger, marks it pressed and selects its text; moving off
 * it releases it; lifting clicks the span still held, and any other ending such as a cancel only
 * releases it.
 */
package vn.bellevik.zipextractor.screen.utils.spannable

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

/** Marks the touched TouchableSpan pressed while the finger is down, so it draws its pressed colour. */
class LinkTouchMovementMethod : LinkMovementMethod() {
    private var pressedSpan: TouchableSpan? = null

    override fun onTouchEvent(textView: TextView, spannable: Spannable, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressedSpan = findSpan(textView, spannable, event)?.also {
                    it.isPressed = true
                    Selection.setSelection(spannable, spannable.getSpanStart(it), spannable.getSpanEnd(it))
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val span = findSpan(textView, spannable, event)
                // Once released, pressedSpan is null, so moving back onto the first span releases
                // again and a later up clicks nothing.
                if (span != pressedSpan) release(spannable)
            }
            else -> {
                if (event.action == MotionEvent.ACTION_UP) pressedSpan?.onClick(textView)
                release(spannable)
            }
        }
        // The redraw makes the span's updateDrawState pick up its changed pressed flag.
        textView.invalidate()
        return true
    }

    private fun release(spannable: Spannable) {
        pressedSpan?.isPressed = false
        pressedSpan = null
        Selection.removeSelection(spannable)
    }

    private fun findSpan(textView: TextView, spannable: Spannable, event: MotionEvent): TouchableSpan? {
        // Turns view coordinates into layout coordinates: a touch at x 50 with 16 px left padding
        // and no scroll gives x 34.
        val x = event.x.toInt() - textView.totalPaddingLeft + textView.scrollX
        val y = event.y.toInt() - textView.totalPaddingTop + textView.scrollY
        val layout = textView.layout ?: return null
        val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
        return spannable.getSpans(offset, offset, TouchableSpan::class.java).firstOrNull()
    }
}
