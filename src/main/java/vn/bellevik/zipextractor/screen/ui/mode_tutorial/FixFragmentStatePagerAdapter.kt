/*
 * State-saving pager adapter base where only the shown page's fragment resumes; other pages stay
 * started.
 */
package vn.bellevik.zipextractor.screen.ui.mode_tutorial

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

abstract class FixFragmentStatePagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
