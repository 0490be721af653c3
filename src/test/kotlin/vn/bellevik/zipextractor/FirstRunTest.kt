/*
 * Walks the first-run flow from the launcher using the taps in firstRunTaps. It checks that the
 * app ends on MainActivity, and that the chosen language and night theme are both stored in
 * AppPreference and applied through AppCompatDelegate.
 */
package vn.bellevik.zipextractor

import androidx.appcompat.app.AppCompatDelegate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import vn.bellevik.zipextractor.data.helper.AppPreference

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FirstRunTest {
    /**
     * Koin's global context outlives a single test, so it is stopped here and the next test can
     * start it again.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun firstRunGoesFromLauncherThroughLanguageAndThemeToMain() {
        val screens = mutableListOf<String>()
        val last = walkFromLauncher(firstRunTaps) { _, activity -> screens += activity.javaClass.simpleName }
        assertEquals("MainActivity", last.javaClass.simpleName)
        // onScreen fires again after each tap, so the same activity can be recorded more than
        // once; only the first two entries are fixed.
        assertEquals(listOf("SplashActivity", "LanguageActivity"), screens.take(2))
        val preference = GlobalContext.get().get<AppPreference>()
        assertEquals("vi", preference.currentLanguage2)
        assertEquals("vi", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, preference.modeTheme2)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
