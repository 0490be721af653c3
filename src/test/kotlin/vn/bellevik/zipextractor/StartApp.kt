package vn.bellevik.zipextractor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import vn.bellevik.zipextractor.screen.ScreenFlow

/** Where a user taps on each first-run screen, in order: a view id and a list row (-1: the view). */
val firstRunTaps = mapOf(
    "LanguageActivity" to listOf(R.id.recyclerLanguage to 3, R.id.btnAccept to -1),
    "SuperModeActivity" to listOf(R.id.btnNext to -1, R.id.btnClose to -1, R.id.rabNightMode to -1, R.id.btnNext to -1),
    "Super20kProActivity" to listOf(R.id.btnClose to -1)
)

/**
 * Launches what getLaunchIntentForPackage names and follows the activities the app starts, letting
 * time pass (real time for Rx timers, the main looper's clock for posted work) and tapping [taps].
 * [onScreen] sees each activity once it has settled and again after each tap; the last one is returned.
 */
fun walkFromLauncher(taps: Map<String, List<Pair<Int, Int>>>, onScreen: (Int, Activity) -> Unit): Activity {
    val app = RuntimeEnvironment.getApplication()
    // A device has a primary external storage volume (Environment.isExternalStorageManager reads it)
    ShadowEnvironment.addExternalDir("emulated/0")
    var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    var controller: ActivityController<out Activity>? = null
    var screen = 0
    while (intent != null && screen < 10) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        controller?.let { if (it.get().isFinishing) it.pause().stop().destroy() }
        val current = Robolectric.buildActivity(type, intent).setup()
        controller = current
        screen++
        val steps = taps[type.simpleName].orEmpty().toMutableList()
        var shots = 0
        var pending = true
        intent = null
        var waited = 0L
        while (intent == null && waited < 10_000) {
            Thread.sleep(100); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); waited += 100
            frame(current.get())
            intent = shadowOf(app).nextStartedActivity
            if (pending && (waited >= 1500 || intent != null && shots == 0)) { onScreen(screen, current.get()); shots++; pending = false }
            if (!pending && intent == null) steps.firstOrNull()?.let { (id, row) -> if (tap(current.get(), id, row)) { steps.removeAt(0); waited = 0; pending = true } }
        }
        steps.firstOrNull()?.let { (id, row) -> if (intent == null) error("could not tap ${app.resources.getResourceEntryName(id)}${if (row < 0) "" else " row $row"} on ${type.simpleName}: ${target(current.get(), id, row).second}") }
        if (intent == null) println("  stays on ${type.simpleName}")
    }
    return controller!!.get()
}

/** Draws the activity's window as the display would each frame (a ViewPager scrolls only when drawn). */
fun frame(activity: Activity): Bitmap {
    val root = activity.window.decorView
    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    return bitmap
}

/** The view a user would tap for [id] and [row], or why there is none they could. */
private fun target(activity: Activity, id: Int, row: Int): Pair<View?, String?> {
    val view = shown(activity.window.decorView, id) ?: activity.findViewById<View>(id)
        ?: return null to "no such view"
    val target = if (row < 0) view else (view as RecyclerView).getChildAt(row) ?: return null to "no such row"
    if (!target.isEnabled) return null to "disabled"
    return ScreenFlow.untappable(target)?.let { null to it } ?: (target to null)
}

private fun tap(activity: Activity, id: Int, row: Int): Boolean {
    val target = target(activity, id, row).first ?: return false
    println("  tap ${activity.resources.getResourceEntryName(id)}${if (row < 0) "" else " row $row"}")
    target.performClick()
    return true
}

private fun shown(view: View, id: Int): View? {
    if (view.id == id && ScreenFlow.untappable(view) == null) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) shown(view.getChildAt(i), id)?.let { return it }
    return null
}

/** The start command of the README: `mvn -B test -Dtest=StartApp`. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun start() {
        var shot = 0
        walkFromLauncher(firstRunTaps) { screen, activity ->
            val name = "%02d-%s".format(++shot, activity.javaClass.simpleName)
            println("screen $name")
            val bitmap = frame(activity)
            val out = File("target/screens/$name.png")
            out.parentFile!!.mkdirs()
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  wrote ${out.path}")
        }
    }
}
