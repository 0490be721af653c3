/*
 * Runs each background worker of the app directly, without scheduling, against an in-memory Room
 * database, a real AppPreference and files under a w folder of external storage. setUp starts Koin
 * with that repository and preference and resets WorkManager with inline executors. run() builds
 * WorkerParameters by hand, collects every progress and foreground update into two lists and polls
 * the worker's future. Tests mark files as selected through the repository and start a worker with
 * Data keys from BaseWorker, then check the output data, the files on disk and the last captured
 * notification. ScanDoneShadow makes media scans report completion at once.
 */
package vn.bellevik.zipextractor.screen.service

import android.app.NotificationManager
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import android.os.Looper
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.data.local.database.AMCDatabase
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.repository.FileRepository
import vn.bellevik.zipextractor.repository.impl.FileRepositoryImpl
import vn.bellevik.zipextractor.screen.Constants

/** Completes each media scan, as the device's scanner would (set for every test in robolectric.properties: one sandbox, so 7-Zip loads once). */
@Implements(MediaScannerConnection::class)
class ScanDoneShadow {
    /**
     * Calls the listener once per path, in order, with a null Uri; the MIME types are ignored and
     * a null listener makes the call do nothing.
     */
    companion object {
        @JvmStatic @Implementation
        fun scanFile(c: Context, paths: Array<String>, types: Array<String>?, l: MediaScannerConnection.OnScanCompletedListener?) =
            paths.forEach { l?.onScanCompleted(it, null) }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WorkersTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Main-thread queries are allowed because the test blocks on repository calls from the thread
     * Robolectric treats as main.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AMCDatabase::class.java).allowMainThreadQueries().build()
    private val repo = FileRepositoryImpl(context, db.fileDao(), db.historyDao())
    private val pref = AppPreference(context)
    private val dir = File(Environment.getExternalStorageDirectory(), "w").apply { mkdirs() }
    /**
     * Every progress Data the worker publishes, in order, held in a concurrent list since updates
     * may arrive from the worker's thread. JUnit 4 makes a new test instance per test, so both
     * lists start empty each time.
     */
    private val progress = CopyOnWriteArrayList<Data>()
    private val foreground = CopyOnWriteArrayList<ForegroundInfo>()

    @Before
    fun setUp() {
        // The module binds the same repo and pref instances the tests read, so workers that get
        // them from Koin see the test's selection and settings.
        startKoin { modules(module { single<FileRepository> { repo }; single { pref } }) }
        // WorkManager is reset on a separate thread and the test waits for it to finish.
        // setDelegate(null) drops any instance from an earlier test so initialize creates a new
        // one, and both executors run tasks inline on the calling thread.
        Executors.newSingleThreadExecutor().submit {
            WorkManagerImpl.setDelegate(null)
            WorkManagerImpl.initialize(context, Configuration.Builder().setExecutor { it.run() }.setTaskExecutor { it.run() }.build())
        }.get()
    }

    @After
    fun tearDown() { stopKoin(); db.close() }

    private fun run(worker: Class<out ListenableWorker>, data: Data = Data.EMPTY): ListenableWorker.Result {
        // Already completed, so a worker awaiting its progress or foreground update resumes at
        // once.
        val done = SettableFuture.create<Void>().apply { set(null) }
        val exec = Executors.newSingleThreadExecutor()
        // The parameters carry no tags and zero run attempts and generation. Both updater lambdas
        // record what the worker sends and return the completed future.
        val params = WorkerParameters(UUID.randomUUID(), data, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, exec,
            WorkManagerTaskExecutor(exec), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, d -> progress += d; done }, { _, _, f -> foreground += f; done })
        // Uses the worker's (Context, WorkerParameters) constructor, as the default factory would;
        // a worker without that constructor throws NoSuchMethodException.
        val future = worker.getConstructor(Context::class.java, WorkerParameters::class.java).newInstance(context, params).startWork()
        // Polls up to 500 times, draining the main looper and sleeping 20 ms each time, so about
        // 10 s in all; if the future is still pending after that, get() blocks until it completes.
        repeat(500) { if (!future.isDone) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        return future.get()
    }

    /**
     * lastModified is stored in whole seconds, so 5_500 ms becomes 5; blockingSubscribe waits for
     * the insert.
     */
    private fun selected(vararg files: File) =
        repo.insertFiles(files.map { AMCFile(it.path, it.name, it.lastModified() / 1000, it.length()) }).blockingSubscribe()

    private fun zip(password: String, type: Int = 1): File {
        // Selects a.txt and folder d holding b.txt, so each archive holds a top-level file and a
        // nested one.
        selected(File(dir, "a.txt").apply { writeText("hello") }, File(dir, "d").apply { mkdirs(); File(this, "b.txt").writeText("bee") })
        // The name carries type and password, so type 1 with pw gives out1pw.zip and each
        // combination writes its own file.
        val out = File(dir, "out$type$password.zip")
        val result = run(ZipWorker::class.java, Data.Builder().putString(BaseWorker.DATA_OUTPUT_PATH, out.path)
            .putString(BaseWorker.DATA_PASSWORD, password).putInt(BaseWorker.DATA_COMPRESS_TYPE, type).putInt(BaseWorker.DATA_COMPRESS_LEVEL, 9).build())
        assertEquals(out.path, result.outputData.getString(BaseWorker.DATA_OUTPUT_PATH))
        // Clears the selection so the next selected() call or worker starts from an empty table.
        repo.deleteAll().blockingGet()
        return out
    }

    /**
     * The id is null unless a channel with the notification's channel id was registered, so
     * comparing it checks that the worker created that channel.
     */
    private fun channelOf(info: ForegroundInfo) =
        context.getSystemService(NotificationManager::class.java)!!.getNotificationChannel(info.notification.channelId)?.id

    @Test
    fun zipWorkerCompressesTheSelectionAndPostsItsProgress() {
        // PK is the signature at the start of a zip file.
        assertEquals("PK", String(zip("").readBytes(), 0, 2))
        assertEquals("SmartCompress", channelOf(foreground.last()))
        val percent = progress.last().getInt(BaseWorker.DATA_PROGRESS, 0)
        assertTrue(percent > 0)
        // The notification text is the latest progress percent followed by a percent sign.
        assertEquals("$percent%", foreground.last().notification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun extractWorkerRefusesAWrongPasswordWithCode9ThenExtracts() {
        val archive = zip("pw")
        val target = File(dir, "x")
        val data = Data.Builder().putString(BaseWorker.DATA_INPUT_PATH, archive.path).putString(BaseWorker.DATA_OUTPUT_PATH, target.path)
        // data is a builder, and each putString of the password key replaces the previous value,
        // so the second run differs only in its password.
        val bad = run(ExtractWorker::class.java, data.putString(BaseWorker.DATA_PASSWORD, "no").build())
        assertTrue(bad is ListenableWorker.Result.Failure)
        // The failure carries error code 9 and leaves no output folder behind.
        assertEquals(9, bad.outputData.getInt(BaseWorker.DATA_ERROR_CODE, 0))
        assertFalse(target.exists())
        val ok = run(ExtractWorker::class.java, data.putString(BaseWorker.DATA_PASSWORD, "pw").build())
        assertEquals(target.path, ok.outputData.getString(BaseWorker.DATA_OUTPUT_PATH))
        assertEquals("bee", File(target, "d/b.txt").readText())
        assertEquals("SmartExtract", channelOf(foreground.last()))
    }

    @Test
    fun extractFilesWorkerExtractsEachArchiveIntoItsOwnFolderAndSavesEachResult() {
        val a = zip("", 1)
        // Type 3 yields a tar, as the ustar magic at byte 257 of a tar header confirms; it is
        // copied under a .zip name.
        val b = zip("", 3).copyTo(File(dir, "second.zip"))
        assertEquals("ustar", String(b.readBytes(), 257, 5))
        // a.txt is not an archive, and the saved results below name only the two archives.
        selected(a, b, File(dir, "a.txt"))
        val out = File(dir, "multi")
        val result = run(ExtractFilesWorker::class.java, Data.Builder().putString(BaseWorker.DATA_OUTPUT_PATH, out.path).build())
        assertEquals(out.path, result.outputData.getString(BaseWorker.DATA_OUTPUT_PATH))
        val saved = pref.getExtractMultipleData2()
        assertEquals(setOf(a.path, b.path), saved.map { it.fileInputPath }.toSet())
        // Each archive got its own child folder holding the extracted a.txt.
        assertTrue(saved.all { it.isSuccess && File(it.outputPathFolderChild, "a.txt").readText() == "hello" })
        assertEquals(2, out.list()!!.size)
        assertEquals("ExtractFilesWorker", channelOf(foreground.last()))
    }

    @Test
    fun deleteWorkerDeletesTheSelectedFilesAndFolders() {
        val f = File(dir, "gone.txt").apply { writeText("x") }
        val d = File(dir, "gone").apply { mkdirs(); File(this, "in.txt").writeText("y") }
        selected(f, d)
        assertTrue(run(DeleteWorker::class.java) is ListenableWorker.Result.Success)
        assertFalse(f.exists() || d.exists())
        // Progress must reach 100 at some point, not necessarily as the last update.
        assertEquals(100, progress.maxOf { it.getInt(BaseWorker.DATA_PROGRESS, 0) })
    }

    @Test
    fun downloadWorkerFetchesTheGivenUrlIntoTheDownloadedFolder() {
        // Byte values cycle through 0..255 as toByte wraps the Int.
        val body = ByteArray(50_000) { it.toByte() }
        // Port 0 lets the OS pick a free port, which is read back from server.address to build the
        // URL.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/f.zip") { it.sendResponseHeaders(200, body.size.toLong()); it.responseBody.use { o -> o.write(body) } }
            start()
        }
        try {
            // The worker takes its URL from this preference and is expected to clear it once done.
            pref.fileDataString = "http://127.0.0.1:${server.address.port}/f.zip"
            val path = run(DownloadWorker::class.java).outputData.getString(BaseWorker.DATA_OUTPUT_PATH)
            // The file lands in TEMP_PATH under the URL's last path segment.
            assertEquals(File(Constants.TEMP_PATH, "f.zip").path, path)
            assertTrue(body.contentEquals(File(path!!).readBytes()))
            assertEquals("", pref.fileDataString)
            assertEquals("DownloadWorker", channelOf(foreground.last()))
        } finally { server.stop(0) }
    }
}
