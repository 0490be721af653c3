/*
 * Checks that, under Robolectric, the application has the app's package name and that the
 * generated id R.string.app_name maps back to a string resource entry named app_name.
 */
package vn.bellevik.zipextractor

import org.robolectric.RuntimeEnvironment
import org.koin.core.context.stopKoin
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun appResourcesResolveAtTheIdsOfRDotJava() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("vn.bellevik.zipextractor", context.packageName)
        assertEquals("string", context.resources.getResourceTypeName(R.string.app_name))
        assertEquals("app_name", context.resources.getResourceEntryName(R.string.app_name))
    }
}
