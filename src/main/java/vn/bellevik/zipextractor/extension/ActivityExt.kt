package vn.bellevik.zipextractor.extension

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Shows the dialog that create() makes unless one with this tag is already shown. */
fun FragmentManager.showOnce(tag: String, create: () -> DialogFragment) {
    if (findFragmentByTag(tag) == null && !isStateSaved) create().show(this, tag)
}

/** Runs action on the main thread after delay ms, unless the owner has been destroyed by then. */
fun LifecycleOwner.postDelay(delay: Long, action: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) action()
    }, delay)
}

fun ComponentActivity.startActivityForResult(onSuccess: (Intent?) -> Unit, onFailure: () -> Unit): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) onSuccess(it.data) else onFailure()
    }

fun Fragment.startActivityForResult(onSuccess: (Intent?) -> Unit, onFailure: () -> Unit): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) onSuccess(it.data) else onFailure()
    }

/** Keeps the screen on while a job runs. */
fun Activity.activateLockScreen() = window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

fun Activity.deactivateLockScreen() = window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
