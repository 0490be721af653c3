// Stand-in for com.github.tbruyelle:rxpermissions (RxPermissions): asks through the activity, emits whether all were granted.
package com.tbruyelle.rxpermissions3

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.ReplaySubject

class RxPermissions(private val activity: FragmentActivity) {
    private val fragment: RequestFragment = activity.supportFragmentManager.findFragmentByTag(TAG) as? RequestFragment
        ?: RequestFragment().also { activity.supportFragmentManager.beginTransaction().add(it, TAG).commitNow() }

    fun request(vararg permissions: String): Observable<Boolean> = Observable.defer {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            Observable.just(true)
        } else {
            val result = ReplaySubject.create<Boolean>()
            // Only one pending subject is kept, so a second request made before the first is
            // answered replaces it and the first never emits; RxPermissions keeps one subject per
            // permission.
            fragment.pending = result
            activity.runOnUiThread { fragment.requestPermissions(arrayOf(*permissions), REQUEST_CODE) }
            result.take(1)
        }
    }

    class RequestFragment : Fragment() {
        var pending: ReplaySubject<Boolean>? = null

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            pending?.onNext(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            pending?.onComplete()
        }
    }

    private companion object {
        const val TAG = "RxPermissions"
        const val REQUEST_CODE = 42
    }
}
