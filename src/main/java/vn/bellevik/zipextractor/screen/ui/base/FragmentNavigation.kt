/*
 * Navigation contract a host implements so BaseCachedViewFragment can push, pop, replace and
 * switch tabs; popToRootFragment accepts a null tab index.
 */
package vn.bellevik.zipextractor.screen.ui.base

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

interface FragmentNavigation {
    val isRootFragment: Boolean

    fun pushFragment(fragment: Fragment)

    fun pushFragment(@IdRes tabIndex: Int, fragment: Fragment)

    fun popFragment()

    fun popToRootFragment(@IdRes tabIndex: Int? = null)

    fun popAllToRootFragment()

    fun replaceFragment(fragment: Fragment)
    fun switchToTab(tabIndex: Int)

    fun onActivityCreated(fragment: Fragment)
    val currentNavFragment: BaseCachedViewFragment?
}
