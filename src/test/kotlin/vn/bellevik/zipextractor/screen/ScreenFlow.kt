package vn.bellevik.zipextractor.screen

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.SynchronousExecutor
import java.io.File
import java.time.Duration
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.extension.storageExt.toZipFile
import vn.bellevik.zipextractor.repository.FileRepository
import vn.bellevik.zipextractor.screen.ui.internal_storage.InternalStorageActivity
import vn.bellevik.zipextractor.screen.ui.main.AMCFileAdapter
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.main.MainActivity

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
        dropWorkManager()
    }

    private fun dropWorkManager() {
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

    fun tap(a: Activity, id: Int) = tap(a.findViewById<View>(id)!!)

    /**
     * Why a user could not tap [v]: not shown, of no size, or outside the window once its
     * scrolling parents have scrolled to it; null if they could.
     */
    fun untappable(v: View): String? {
        if (!v.isShown) return "not shown"
        if (v.width == 0 || v.height == 0) return "of no size"
        if (!v.getGlobalVisibleRect(Rect())) v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        return if (v.getGlobalVisibleRect(Rect())) null else "outside the window"
    }

    /** Taps [v] as a user would, failing where a user could not. */
    fun tap(v: View) {
        untappable(v)?.let { error("${v.resources.getResourceEntryName(v.id)} is $it") }
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun dialog(a: FragmentActivity, tag: String): DialogFragment {
        waitFor(tag) { a.supportFragmentManager.findFragmentByTag(tag) != null }
        return a.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    /** Taps [id] on the sheet that the selection bar's more button (actionDelete) slides up. */
    fun more(main: Activity, id: Int) {
        tap(main, R.id.actionDelete)
        waitFor("the sheet") { untappable(main.findViewById<View>(id)!!) == null }
        tap(main, id)
    }

    fun tap(d: DialogFragment, id: Int) = tap(d.dialog!!.findViewById<View>(id)!!)

    fun confirm(a: FragmentActivity) = (dialog(a, "DIALOG_TAG").dialog as AlertDialog)
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick().also { shadowOf(Looper.getMainLooper()).idle() }

    /** MainActivity over the selection [list], its bar's button [id] tapped, and the screen that tap started. */
    fun <T : Activity> bar(list: List<File>, id: Int, cls: Class<T>): T {
        val main = main(list)
        tap(main, id)
        return next(main, cls)
    }

    /** MainActivity, with storage access, over the selection [list]. */
    fun main(list: List<File>): MainActivity {
        select(list)
        grant()
        val main = open(MainActivity::class.java)
        waitFor("the selection bar") { main.zipFiles.size == list.size }
        return main
    }

    /** A fresh WorkManager whose workers start but never get to their background work. */
    fun hold() {
        dropWorkManager()
        WorkManager.initialize(app, Configuration.Builder().setExecutor { }.build())
    }

    /** Makes folder [name] in the storage root through [a]'s destination picker and CreateFolderDialog, and picks it. */
    fun pick(a: Activity, name: String): File {
        File(Constants.INTERNAL_STORAGE_PATH, name).deleteRecursively()
        tap(a, R.id.llChangeFolder)
        val request = started(a)
        val storage = open(InternalStorageActivity::class.java, request)
        tap(storage, R.id.btnCreateFolder)
        val create = dialog(storage, "CreateFolderDialog")
        create.dialog!!.findViewById<EditText>(R.id.edtFolderName)!!.setText(name)
        tap(create, R.id.btnCreateFolder)
        tapRow(storage.findViewById(R.id.recyclerView)!!, R.id.iconCheckbox) { (it as? FileViewType.StorageFileActivityType)?.AMCFile?.name == name }
        tap(storage, R.id.btnSelectFolder)
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, shadowOf(storage).resultIntent)
        return File(Constants.INTERNAL_STORAGE_PATH, name)
    }

    /** Home from the completion screen [done]: the rows of the list MainActivity opens on, once [shown] holds. */
    fun home(done: Activity, shown: (List<FileViewType>) -> Boolean): List<FileViewType> {
        tap(done, R.id.btnHome)
        return rows(next(done, MainActivity::class.java), shown)
    }

    /** The rows of the list [main] shows, once [shown] holds. */
    fun rows(main: MainActivity, shown: (List<FileViewType>) -> Boolean): List<FileViewType> {
        fun rows() = (main.currentNavFragment?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? AMCFileAdapter)?.items.orEmpty()
        waitFor("the result list") { shown(rows()) }
        return rows()
    }

    /** Taps view [id] in the first row of [list] that [match]es, once it shows. */
    fun tapRow(list: RecyclerView, id: Int, match: (FileViewType) -> Boolean) {
        fun row() = (list.adapter as AMCFileAdapter).items.indexOfFirst(match)
        waitFor("the row") { row() >= 0 }
        list.scrollToPosition(row())
        waitFor("its view") { list.findViewHolderForAdapterPosition(row()) != null }
        tap(list.findViewHolderForAdapterPosition(row())!!.itemView.findViewById<View>(id)!!)
    }
}
