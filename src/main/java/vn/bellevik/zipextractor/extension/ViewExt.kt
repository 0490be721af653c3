package vn.bellevik.zipextractor.extension

import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import vn.bellevik.zipextractor.R

/** Click listener that lets one click through per 500 ms; dispose the result to remove it. */
fun View.click(action: () -> Unit): Disposable =
    clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { action() }

fun View.gone() { visibility = View.GONE }

fun View.visible() { visibility = View.VISIBLE }

fun View.invisible() { visibility = View.INVISIBLE }

fun View.setVisible(isVisible: Boolean) { visibility = if (isVisible) View.VISIBLE else View.GONE }

fun View.shake() = startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))

fun View.hideKeyBoard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(windowToken, 0)
}

/** A touch on this view or any child but an EditText or one of exceptIds hides the keyboard. */
fun View.setHideKeyboardOnTouchOutside(exceptIds: List<Int> = emptyList()) {
    if (this !is EditText && id !in exceptIds) {
        setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) v.hideKeyBoard()
            false
        }
    }
    if (this is ViewGroup) children.forEach { it.setHideKeyboardOnTouchOutside(exceptIds) }
}

/** Switches the field between hidden and shown password, keeping the cursor at the end. */
fun EditText.hideAndShowPassword() {
    transformationMethod = if (transformationMethod is PasswordTransformationMethod)
        HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
    setSelection(text.length)
}

fun TextView.setDrawableTop(drawableRes: Int) = setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0)

fun TextView.setDrawableStart(drawableRes: Int) = setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)

fun TextView.setDrawableEnd(drawableRes: Int) = setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes, 0)

/** A breadcrumb item: its icon at the start, and the arrow to the next item at the end when there is one. */
fun TextView.showDrawableStoragePath(showIconNext: Boolean, icon: Int) =
    setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, if (showIconNext) R.drawable.icon_arrow_next else 0, 0)
