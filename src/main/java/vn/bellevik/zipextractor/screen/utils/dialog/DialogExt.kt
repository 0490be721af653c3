/*
 * Extension functions let an activity or fragment show a one-button alert or a two-button confirm
 * dialog, and all four delegate to showDialogFragment. Activities pass supportFragmentManager and
 * fragments childFragmentManager, so the caller's own manager hosts the dialog. showDialogFragment
 * builds a non-cancelable AlertDialogFragment, adds a negative button only for a non-null cancel
 * id, and shows it under a tag unless that tag is already present.
 */
package vn.bellevik.zipextractor.screen.utils.dialog

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import vn.bellevik.zipextractor.R

fun AppCompatActivity.showAlert(
    title: String = "",
    message: String = "",
    @StringRes btnOkId: Int = R.string.ok,
    cancelListener: (() -> Unit)? = null,
    okListener: (() -> Unit)? = null
) {
    // Passing btnCancelId = null is what makes this a one-button alert.
    showDialogFragment(
        supportFragmentManager,
        title = title,
        message = message,
        btnCancelId = null,
        btnOkId = btnOkId,
        cancelListener = cancelListener,
        okListener = okListener
    )
}

fun Fragment.showAlert(
    title: String = "",
    message: String = "",
    @StringRes btnOkId: Int = R.string.ok,
    cancelListener: (() -> Unit)? = null,
    okListener: (() -> Unit)? = null
) {
    showDialogFragment(
        childFragmentManager,
        title = title,
        message = message,
        btnCancelId = null,
        btnOkId = btnOkId,
        cancelListener = cancelListener,
        okListener = okListener
    )
}

fun AppCompatActivity.showConfirm(
    title: String = "",
    message: String = "",
    @StringRes btnOkId: Int = R.string.ok,
    @StringRes btnCancelId: Int? = R.string.cancel,
    cancelListener: (() -> Unit)? = null,
    okListener: (() -> Unit)? = null
) {
    // A caller passing btnCancelId = null gets the same single-button dialog as showAlert.
    showDialogFragment(
        supportFragmentManager,
        title = title,
        message = message,
        btnCancelId = btnCancelId,
        btnOkId = btnOkId,
        cancelListener = cancelListener,
        okListener = okListener
    )
}

fun Fragment.showConfirm(
    title: String = "",
    message: String = "",
    @StringRes btnOkId: Int = R.string.ok,
    @StringRes btnCancelId: Int? = R.string.cancel,
    cancelListener: (() -> Unit)? = null,
    okListener: (() -> Unit)? = null
) {
    showDialogFragment(
        childFragmentManager,
        title = title,
        message = message,
        btnCancelId = btnCancelId,
        btnOkId = btnOkId,
        cancelListener = cancelListener,
        okListener = okListener
    )
}

// Returns null without showing anything when a fragment with the same tag is already present.
fun showDialogFragment(
    fm: FragmentManager,
    tag: String = "DIALOG_TAG",
    title: String = "",
    message: String = "",
    @StringRes btnCancelId: Int? = R.string.cancel,
    @StringRes btnOkId: Int = R.string.ok,
    cancelListener: (() -> Unit)? = null,
    okListener: (() -> Unit)? = null
): AlertDialogFragment? {
    // The wrappers never pass a tag, so all share the default one: two quick requests while the
    // first dialog is still attached show only the first.
    return if (fm.findFragmentByTag(tag) == null) {
        AlertDialogFragment.Builder()
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(btnOkId)
            .setCancelable(false)
            .run {
                // run returns either the builder with a negative button or the unchanged builder,
                // keeping the chain intact for create().
                if (btnCancelId != null) {
                    setNegativeButton(btnCancelId)
                } else {
                    this
                }
            }.create()
            .also {
                // also shows the fragment yet still returns it as the function's result.
                it.show(fm, tag, negativeListener = cancelListener, positiveListener = okListener)
            }
    } else {
        null
    }
}
