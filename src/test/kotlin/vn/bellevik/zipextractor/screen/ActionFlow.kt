package vn.bellevik.zipextractor.screen

import android.app.Activity
import android.app.AppOpsManager
import android.os.Environment
import android.os.Process
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.io.File
import java.time.Duration
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import vn.bellevik.zipextractor.extension.storageExt.toZipFile
import vn.bellevik.zipextractor.repository.FileRepository

/** Helpers of the More-action tests: storage with all-files access, the selection table, taps that wait out the click guard, and resetting the statics between tests. */
object ActionFlow {
    val app: Application get() = RuntimeEnvironment.getApplication()
    val files: FileRepository get() = GlobalContext.get().get()

    fun make(dir: String, vararg names: String): List<File> = names.map { n ->
        ShadowEnvironment.addExternalDir("emulated")
        shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), app.packageName)
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        File(Environment.getExternalStorageDirectory(), "$dir/$n").apply { parentFile!!.mkdirs(); writeText("text of $n\n".repeat(40)) }
    }

    fun select(list: List<File>) {
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        files.deleteAll().blockingGet()
        files.insertFiles(list.map { it.toZipFile() }).blockingSubscribe()
    }

    /** Koin and WorkManager are held in statics that outlive one test's Application. */
    fun reset() {
        org.koin.core.context.stopKoin()
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
    }

    fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()

    fun started(from: Activity): Intent {
        waitFor("a started activity") { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity
    }

    fun tap(a: Activity, id: Int) = tap(a.window.decorView, id)

    fun tap(v: View, id: Int) = v.findViewById<View>(id)!!.performClick().also { Thread.sleep(550); shadowOf(Looper.getMainLooper()).idle() }

    fun dialog(a: FragmentActivity, tag: String): DialogFragment {
        waitFor(tag) { a.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return a.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }
}
