/*
 * Adds helpers to test for the home index and to switch to home only when another tab is selected.
 */
@file:JvmName("BottomTabNavigationViewKt")

package vn.bellevik.zipextractor.screen.ui.main.bottom_view

import vn.bellevik.zipextractor.screen.ui.main.bottom_view.BottomTabNavigationView.Companion.TAB_HOME

fun @TabIndex Int.isHomeTab() = this == TAB_HOME

fun BottomTabNavigationView.selectTabHome() {
    if (!selectedTabIndex.isHomeTab()) {
        selectTab(TAB_HOME)
    }
}
