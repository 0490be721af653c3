package vn.bellevik.zipextractor

import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcesTest {
    @Test
    fun appResourcesResolveAtTheIdsOfRDotJava() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("vn.bellevik.zipextractor", context.packageName)
        assertEquals("string", context.resources.getResourceTypeName(R.string.app_name))
        assertEquals("app_name", context.resources.getResourceEntryName(R.string.app_name))
    }
}
