/*
 * Finds every generated view-binding class beside ItemPaddingBinding, inflates each one through
 * its static inflate method, and collects the failures. All failures are reported in one assertion
 * instead of stopping at the first.
 */
package vn.bellevik.zipextractor.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import vn.bellevik.zipextractor.R

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingInflateTest {
    @Test
    fun everyBindingInTheBuildFindsItsViewsInItsLayout() {
        // The app theme is wrapped around the context so that theme attributes used in the layouts
        // resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppAMC)
        val inflater = LayoutInflater.from(context)
        // This lookup only works while the classes sit as files in a directory on the test
        // classpath.
        val dir = File(ItemPaddingBinding::class.java.getResource("ItemPaddingBinding.class")!!.toURI()).parentFile
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()
        val failures = names.mapNotNull { name ->
            val cls = Class.forName("vn.bellevik.zipextractor.databinding." + name.removeSuffix(".class"))
            runCatching {
                // Bindings without a one-argument inflate are inflated through
                // inflate(LayoutInflater, ViewGroup), with a FrameLayout as the parent.
                val single = cls.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 1 }
                if (single != null) single.invoke(null, inflater)
                else cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                    .invoke(null, inflater, FrameLayout(context))
            }.exceptionOrNull()?.let { "${cls.simpleName}: ${(it.cause ?: it)}" }
        }
        // This guards against an empty listing, which would let the test pass with nothing
        // checked.
        assertTrue(names.size > 50)
        assertEquals("", failures.joinToString("\n"))
    }
}
