package vn.bellevik.zipextractor.screen

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.SynchronousExecutor
import java.io.File
import java.time.Duration
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.extension.storageExt.toZipFile
import vn.bellevik.zipextractor.repository.FileRepository

/** Test helpers: files on the emulated storage, the selection basket, clicks, and waiting for Rx and WorkManager. */
object ScreenFlow {
    val app: Application get() = RuntimeEnvironment.getApplication()
    val files: FileRepository get() = GlobalContext.get().get()
    val prefs: AppPreference get() = GlobalContext.get().get()

    fun make(dir: String, vararg names: String): List<File> = names.map { n ->
        File(Constants.INTERNAL_STORAGE_PATH, "$dir/$n").apply { parentFile!!.mkdirs(); writeText("text of $n\n".repeat(40)) }
    }

    /** All-files storage access, as the user grants it in the settings. */
    fun grant() {
        ShadowEnvironment.addExternalDir("emulated")
        shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), app.packageName)
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
    }

    /** Koin, WorkManager and the database are held in statics that outlive one test's Application. */
    fun reset() {
        files.deleteAll().blockingGet()
        org.koin.core.context.stopKoin()
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
    }

    fun select(list: List<File>) {
        try { WorkManager.getInstance(app) } catch (e: IllegalStateException) {
            WorkManager.initialize(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        }
        files.deleteAll().blockingGet()
        files.insertFiles(list.map { it.toZipFile() }).blockingSubscribe()
    }

    fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()

    fun started(from: Activity): Intent {
        waitFor("${from.javaClass.simpleName} to start an activity") { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity
    }

    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = started(from)
        check(intent.component?.className == cls.name) { "started ${intent.component?.className}" }
        return open(cls, intent)
    }

    fun tap(a: Activity, id: Int) = a.findViewById<View>(id)!!.performClick().also { shadowOf(Looper.getMainLooper()).idle() }

    fun dialog(a: FragmentActivity, tag: String): DialogFragment {
        waitFor(tag) { a.supportFragmentManager.findFragmentByTag(tag) != null }
        return a.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    fun tap(d: DialogFragment, id: Int) = d.dialog!!.findViewById<View>(id)!!.performClick().also { shadowOf(Looper.getMainLooper()).idle() }

    fun confirm(a: FragmentActivity) = (dialog(a, "DIALOG_TAG").dialog as AlertDialog)
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick().also { shadowOf(Looper.getMainLooper()).idle() }
}
