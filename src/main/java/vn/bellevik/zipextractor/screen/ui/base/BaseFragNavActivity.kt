/*
 * Keeps a stack of fragment tags for each tab in stacks and drives fragment transactions from it,
 * so the last tag of the current tab decides which fragment is on top. Every change commits with
 * commitNow and then calls notifyChanged, so onToolbarChanged sees the new top. setupNav must run
 * before any other navigation call, because it fills stacks with one list per tab.
 * onSaveInstanceState writes the tab and stacks, and setupNav reads them back.
 */
package vn.bellevik.zipextractor.screen.ui.base

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

/**
 * Bottom-tab navigation: each tab keeps its own stack of fragments in one container. Only the top
 * fragment of the current tab is shown; the others stay added but hidden, keeping their views.
 */
abstract class BaseFragNavActivity : BaseActionActivity(), FragmentNavigation {

    private var containerId = 0
    private var currentTab = 0
    private val stacks = mutableListOf<MutableList<String>>()

    abstract fun getRootFragment(index: Int): Fragment

    abstract fun getNumberOfRootFragments(): Int

    open fun onToolbarChanged(navFragment: Fragment) {}

    fun setupNav(@IdRes containerId: Int, savedInstanceState: Bundle?) {
        this.containerId = containerId
        val saved = savedInstanceState?.getBundle(KEY_NAV)
        repeat(getNumberOfRootFragments()) {
            // Each tab's list is restored from the saved bundle under its index as key, or starts
            // empty.
            stacks.add(saved?.getStringArrayList(it.toString()) ?: mutableListOf())
        }
        // After recreation the fragment manager has restored the fragments themselves.
        if (saved != null) currentTab = saved.getInt(KEY_TAB) else switchToTabFragment(0)
    }

    fun switchToTabFragment(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // The old top is hidden before currentTab changes, because topFragment reads currentTab.
        topFragment()?.let { transaction.hide(it) }
        currentTab = index
        val top = topFragment()
        if (top != null) {
            transaction.show(top)
        } else {
            val root = getRootFragment(index)
            // A root is tagged with its class simple name, while fragments pushed through add get
            // an identity hash suffix.
            val tag = root.javaClass.simpleName
            transaction.add(containerId, root, tag)
            stacks[index].add(tag)
        }
        transaction.commitNow()
        notifyChanged()
    }

    /**
     * True with zero or one entry, so an empty tab also counts as root.
     */
    override val isRootFragment: Boolean
        get() = stacks[currentTab].size <= 1

    override val currentNavFragment: BaseCachedViewFragment?
        get() = topFragment() as? BaseCachedViewFragment

    override fun pushFragment(fragment: Fragment) = add(fragment, false)

    override fun pushFragment(tabIndex: Int, fragment: Fragment) {
        switchToTabFragment(tabIndex)
        add(fragment, false)
    }

    override fun replaceFragment(fragment: Fragment) = add(fragment, true)

    /**
     * keep is at least 1, so popping never removes the root: a stack of 3 keeps 2, and a stack of
     * 1 stays as it is.
     */
    override fun popFragment() = popAbove(currentTab, maxOf(1, stacks[currentTab].size - 1))

    override fun popToRootFragment(tabIndex: Int?) = popAbove(tabIndex ?: currentTab, 1)

    override fun popAllToRootFragment() = stacks.indices.forEach { popAbove(it, 1) }

    override fun switchToTab(tabIndex: Int) = switchToTabFragment(tabIndex)

    override fun onActivityCreated(fragment: Fragment) {
        if (fragment === topFragment()) onToolbarChanged(fragment)
    }

    private fun topFragment(): Fragment? =
        stacks.getOrNull(currentTab)?.lastOrNull()?.let { supportFragmentManager.findFragmentByTag(it) }

    private fun add(fragment: Fragment, replace: Boolean) {
        val stack = stacks[currentTab]
        // The identity hash suffix gives each pushed instance its own tag, so two instances of one
        // class do not collide in findFragmentByTag.
        val tag = fragment.javaClass.simpleName + "-" + System.identityHashCode(fragment)
        supportFragmentManager.beginTransaction().apply {
            topFragment()?.let { if (replace) remove(it) else hide(it) }
            add(containerId, fragment, tag)
        }.commitNow()
        // On replace, the removed fragment's tag is dropped before the new one is added, so the
        // stack size stays the same.
        if (replace) stack.removeAt(stack.lastIndex)
        stack.add(tag)
        notifyChanged()
    }

    /**
     * Removes the fragments above the first keep of a tab's stack and shows the new top when the
     * tab is the current one.
     */
    private fun popAbove(tab: Int, keep: Int) {
        val stack = stacks[tab]
        // With nothing to remove, no transaction is committed and no change is reported.
        if (stack.size <= keep) return
        val transaction = supportFragmentManager.beginTransaction()
        while (stack.size > keep) {
            supportFragmentManager.findFragmentByTag(stack.removeAt(stack.lastIndex))?.let { transaction.remove(it) }
        }
        // For a tab that is not current, the new top stays hidden until switchToTabFragment shows
        // it.
        if (tab == currentTab) topFragment()?.let { transaction.show(it) }
        transaction.commitNow()
        notifyChanged()
    }

    private fun notifyChanged() {
        topFragment()?.let { onToolbarChanged(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle(KEY_NAV, Bundle().apply {
            putInt(KEY_TAB, currentTab)
            // Stacks are saved under their index as a string, matching how setupNav reads them.
            stacks.forEachIndexed { i, stack -> putStringArrayList(i.toString(), ArrayList(stack)) }
        })
    }

    companion object {
        private const val KEY_NAV = "KEY_NAV"
        private const val KEY_TAB = "KEY_TAB"
    }
}
