/*
 * Hosts three BottomTabView children and keeps exactly one selected, tracking the current and
 * previous tab index. Clicks are subscribed in onAttachedToWindow and cleared on detach, and every
 * click funnels into selectTab. selectTab asks onTabSelected for permission, updates the indexes
 * and flips each child's isSelected. Re-tapping the selected tab calls onTabReselected instead.
 */
package vn.bellevik.zipextractor.screen.ui.main.bottom_view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.rxjava3.disposables.CompositeDisposable
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.extension.click

/**
 * Bottom tab navigation view include 3 tabs, only 1 tab selected at a time.
 * Define [TabIndex] to set or change the selected tab.
 */
class BottomTabNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Acts as a veto: returning false cancels the switch, while returning true or leaving it null
     * lets the switch go ahead.
     */
    private var onTabSelected: ((tabIndex: Int) -> Boolean)? = null
    private var onTabReselected: ((tabIndex: Int) -> Unit)? = null

    /**
     * Filled in the same order as tabViewIds, so an array index equals the matching TAB_ constant.
     */
    private var tabViews: Array<BottomTabView>
    private val compositeDisposable = CompositeDisposable()

    /**
     * Updated only when a selection actually goes through, so a vetoed or repeated selection
     * leaves it unchanged.
     */
    @JvmField
    @TabIndex
    var prevTabIndex = TAB_HOME

    @JvmField
    @TabIndex
    var selectedTabIndex = TAB_HOME

    /**
     * Order must match the constants: index 0 is TAB_HOME, 1 is TAB_HISTORY and 2 is TAB_ME.
     */
    private val tabViewIds = arrayOf(R.id.bottomTabHome, R.id.bottomTabHistory, R.id.bottomTabMe)

    init {
        inflate(context, R.layout.view_bottom_navigation, this)
        // The !! throws during construction if the inflated layout lacks any of the three ids.
        tabViews = Array(tabViewIds.size) { findViewById<BottomTabView>(tabViewIds[it])!! }

        // No listeners are set yet at this point, so this initial selection never triggers
        // onTabSelected or onTabReselected.
        selectTab(TAB_HOME)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Subscribed on each attach, as detaching disposes them.
        tabViews.forEach { tabView ->
            compositeDisposable.add(
                tabView.click {
                    // Maps the clicked view back to its tab index, and any unrecognised id falls
                    // back to TAB_HOME.
                    val index = when (tabView.id) {
                        R.id.bottomTabHome -> TAB_HOME
                        R.id.bottomTabHistory -> TAB_HISTORY
                        R.id.bottomTabMe -> TAB_ME
                        else -> TAB_HOME
                    }
                    selectTab(index, handleReselectTab = true)
                }
            )
        }
    }

    override fun onDetachedFromWindow() {
        // Disposes the tab click subscriptions made on attach.
        compositeDisposable.clear()
        super.onDetachedFromWindow()
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        // getOrNull skips the resync when selectedTabIndex is outside 0..2, and the reselect runs
        // only if the child's selected state has drifted from the field.
        tabViews.getOrNull(selectedTabIndex)?.let {
            if (!it.isSelected) {
                selectTab(selectedTabIndex)
            }
        }
    }

    fun size(): Int {
        return tabViews.size
    }

    /**
     * Select tab.
     *
     * @param tabIndex Index of selected tab
     * @param handleReselectTab If true, trigger [onTabReselected] when re-selected current selected
     * tab.
     */
    fun selectTab(
        @TabIndex tabIndex: Int,
        handleReselectTab: Boolean = false
    ) {
        // For an out-of-range index, such as 5, this is null, so the switch proceeds,
        // selectedTabIndex becomes 5 and every tab is deselected.
        val selectedTab = tabViews.getOrNull(tabIndex)
        if (selectedTab?.isSelected == true) {
            if (handleReselectTab) {
                onTabReselected?.invoke(tabIndex)
            }
            return
        }

        // With no listener the call yields null, and null != false is true, so the selection goes
        // ahead.
        val selected = onTabSelected?.invoke(tabIndex) != false
        if (!selected) return

        // The old value must be copied before selectedTabIndex is overwritten.
        prevTabIndex = selectedTabIndex
        selectedTabIndex = tabIndex

        // Sets every child, so at most one tab keeps isSelected true.
        tabViews.forEachIndexed { index, tabView ->
            tabView.isSelected = index == tabIndex
        }
    }

    fun getOnTabSelected(): ((tabIndex: Int) -> Boolean)? {
        return onTabSelected
    }

    fun setOnTabSelected(onTabSelected: ((tabIndex: Int) -> Boolean)?) {
        this.onTabSelected = onTabSelected
    }

    fun getOnTabReselected(): ((tabIndex: Int) -> Unit)? {
        return onTabReselected
    }

    fun setOnTabReselected(onTabReselected: ((tabIndex: Int) -> Unit)?) {
        this.onTabReselected = onTabReselected
    }

    companion object {
        /**
         * TAB_DEFAULT has the same value as TAB_HOME.
         */
        const val TAB_DEFAULT = 0
        const val TAB_HOME = 0
        const val TAB_HISTORY = 1
        const val TAB_ME = 2
    }
}
