/*
 * Fragment base that builds its view once and returns the same view on later onCreateView calls,
 * so what the view holds survives back-stack trips. Navigation calls go to the host when it
 * implements FragmentNavigation, which onAttach checks; otherwise they do nothing. Subclasses
 * build the view in onInitializeView and set it up in onViewInitialized, which is told whether it
 * was set up before.
 */
package vn.bellevik.zipextractor.screen.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.FirebaseCrashlytics

abstract class BaseCachedViewFragment : BaseFragment() {

    private var fragmentNavigation: FragmentNavigation? = null

    /**
     * Stays false until the first onViewCreated ends; it is passed before being set, so the first
     * onViewInitialized call sees false.
     */
    @JvmField
    var isViewCreated = false

    private var cachedView: View? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentNavigation) {
            fragmentNavigation = context
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        fragmentNavigation?.onActivityCreated(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listenBus()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        if (cachedView == null) {
            cachedView = onInitializeView(inflater, container, savedInstanceState)
        }
        return cachedView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewInitialized(view, savedInstanceState, isViewCreated)
        isViewCreated = true
    }

    abstract fun onInitializeView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View

    abstract fun onViewInitialized(
        view: View, savedInstanceState: Bundle?, isViewCreated: Boolean,
    )

    /**
     * Default false means the back press is not handled here.
     */
    open fun onBackPressed(): Boolean {
        return false
    }

    override fun getView(): View? {
        // Falls back to the cached view when the framework holds no view.
        return super.getView() ?: cachedView
    }

    fun push(fragment: Fragment) {
        try {
            // An IllegalStateException from the host is recorded in Crashlytics rather than
            // thrown; the other navigation calls don't catch it.
            fragmentNavigation?.pushFragment(fragment)
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun push(@IdRes tabIndex: Int, fragment: Fragment) {
        fragmentNavigation?.pushFragment(tabIndex, fragment)
    }

    fun pop() {
        fragmentNavigation?.popFragment()
    }

    fun popToRoot(@IdRes tabIndex: Int? = null) {
        fragmentNavigation?.popToRootFragment(tabIndex)
    }

    fun popAllToRoot() {
        fragmentNavigation?.popAllToRootFragment()
    }

    fun replace(fragment: Fragment) {
        fragmentNavigation?.replaceFragment(fragment)
    }

    fun switchToTab(@IdRes tabIndex: Int) {
        fragmentNavigation?.switchToTab(tabIndex)
    }

    /**
     * Finishing means popping this fragment from the navigation stack.
     */
    fun finish() {
        pop()
    }

    fun getCurrentNavFragment(): BaseCachedViewFragment? {
        return fragmentNavigation?.currentNavFragment
    }

    private fun listenBus() {
    }

    open fun listenerFileChanged() {

    }


}
