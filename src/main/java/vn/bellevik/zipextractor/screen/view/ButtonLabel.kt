package vn.bellevik.zipextractor.screen.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView

/**
 * The word over a button whose art is a placeholder image. The button is the sibling that
 * android:labelFor names; the word takes no click, so a tap on it reaches the button, and it
 * shows, hides, dims and animates with the button.
 */
class ButtonLabel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val followButton = ViewTreeObserver.OnPreDrawListener {
        val button = (parent as? View)?.findViewById<View>(labelFor) ?: return@OnPreDrawListener true
        // The button's animation (a delayed fade-in, a pulse) is shared before its first frame, so
        // both run it in step, and dropped once the button has dropped it.
        val running = button.animation
        if (running == null) animation?.let { clearAnimation() }
        else if (animation == null && !running.hasStarted()) animation = running
        val shade = if (button.isEnabled) 1f else 0.5f
        if (visibility == button.visibility && alpha == shade) return@OnPreDrawListener true
        visibility = button.visibility
        alpha = shade
        false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnPreDrawListener(followButton)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(followButton)
        super.onDetachedFromWindow()
    }
}
