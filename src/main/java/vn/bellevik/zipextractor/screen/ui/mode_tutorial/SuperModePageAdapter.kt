/*
 * Defines the tutorial pages as data and turns each entry into its fragment. The list order is the
 * page order: tutorial at 0, ad at 1, mode selection at 2. getCount follows the list size, so
 * adding an entry adds a page.
 */
package vn.bellevik.zipextractor.screen.ui.mode_tutorial

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.domain.ModeData2025

fun dataModes(): List<ModeData2025> = listOf(
    ModeData2025(
        "Pick a background color you like",
        "You can change in setting",
        R.drawable.new_auto_mode,
        TutorialMode.TUTORIAL,
        "Click Next to Continue"
    ), ModeData2025("Pick a background color you like", "", 0, TutorialMode.AD, ""),
    ModeData2025("Hello", "Pick a background color you like", 0, TutorialMode.SETTING, "Select mode")
)

class SuperModePageAdapter(
    fragmentActivity: FragmentManager,
) : FixFragmentStatePagerAdapter(fragmentActivity) {
    private val data = dataModes()
    override fun getCount(): Int = data.size

    // The when has no else branch, so a new TutorialMode value needs a branch here before this
    // compiles. The chosen fragment's newInstance receives the entry itself.
    override fun getItem(position: Int): Fragment {
        return when (data[position].modeType) {
            TutorialMode.TUTORIAL -> {
                SuperModeTutorialFragment.newInstance(data[position])
            }
            TutorialMode.AD -> {
                SuperModeAdFragment.newInstance(data[position])
            }
            TutorialMode.SETTING -> {
                SuperModeSelectFragment.newInstance(data[position])
            }


        }
    }


}
