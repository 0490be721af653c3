/*
 * Builds BottomTabView from a made-up attribute set and checks that the tab's name and icon come
 * from the attributes. It also checks that the app's scale_animation loads as a ScaleAnimation and
 * that MaterialButton gets a background tint from the theme. Both tests use a context themed with
 * Theme_AppAMC.
 */
package vn.bellevik.zipextractor.screen.ui.main.bottom_view

import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vn.bellevik.zipextractor.R

// anim and attr come out of aapt with swapped type ids (build/swap-types.py): both must resolve at R.java's ids
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BottomTabViewTest {
    /**
     * The app theme is applied, so the theme attributes of the app and the library can resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppAMC)

    @Test
    fun tabTakesIconAndNameFromItsAttributes() {
        // Supplies the icon as a drawable reference and the tab name as literal text.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.icon_drawable, "@drawable/ic_archive")
            .addAttribute(R.attr.tab_name, "Home").build()
        val tab = BottomTabView(context, attrs)
        assertEquals("Home", tab.findViewById<TextView>(R.id.tvTabName)!!.text.toString())
        val icon = tab.findViewById<ImageView>(R.id.imvTabIcon)!!.drawable
        // The shadow records which resource the drawable was loaded from.
        assertEquals(R.drawable.ic_archive, shadowOf(icon).createdFromResId)
    }

    @Test
    fun animsAndLibraryThemeAttrsResolve() {
        assertTrue(AnimationUtils.loadAnimation(context, R.anim.scale_animation) is ScaleAnimation)
        // A non-null tint shows that the library's theme attributes resolved.
        assertTrue(MaterialButton(context).backgroundTintList != null)
    }
}
