/*
 * Round-trips a small file tree through SmartCompress and SmartExtract. makeInput builds the tree
 * in a temporary folder, and compress archives it and checks which file names were reported. Each
 * test then lists or extracts the archive, and assertSameTree compares every file and folder
 * against the input. Progress serves as both callback kinds and records what the assertions read.
 * Beyond the round trip for every type, the tests cover passwords and unreadable input.
 */
package vn.dalberen.extract.action

import java.io.File
import kotlin.random.Random
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.dalberen.compress.ZipCallback
import vn.dalberen.compress.action.CompressLevel
import vn.dalberen.compress.action.SmartCompress
import vn.dalberen.compress.action.SmartCompressData
import vn.dalberen.compress.action.SmartCompressType
import vn.dalberen.extract.ExtractCallback

/** Robolectric, as the workers' tests: 7-Zip's native library loads in one class loader only. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SmartExtractTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * This one object serves both callback roles. Every method that returns a Long answers 0. The
     * password passed in here is what it hands out when asked, and an empty one reports as not
     * set.
     */
    private class Progress(val password: String = "") : ZipCallback, ExtractCallback {
        var total = 0L
        var completed = 0L
        var result = -1
        var message = ""
        var passwordAsked = false
        val files = mutableListOf<String>()

        override fun setTotal(total: Long): Long = 0L.also { this.total = total }
        override fun setCompleted(complete: Long): Long = 0L.also { completed = complete }
        override fun checkBreak() = 0L
        override fun openCheckBreak() = 0L
        override fun setNumFiles(numfiles: Long) = 0L
        override fun setOperationResult(operationResult: Long) = 0L
        override fun setRatioInfo(packsize_: Long, unpacksize: Long) = 0L
        // Names arrive both from getStream and from setCurrentFilePath. The assertions turn files
        // into a set, so the same name arriving twice does no harm.
        override fun getStream(filename: String, isWrite: Boolean): Long = 0L.also { files += filename }
        override fun startArchive(name: String, createNew: Boolean) = 0L
        override fun scanProgress(folders: Long, files: Long, path: String?) = 0L
        override fun openSetCompleted(files: Long, total: Long) = 0L
        override fun addErrorMessage(name: String?) {
            message = name.orEmpty()
        }
        override fun setCurrentFilePath(filePath: String?, numFilesCur: Long): Long = 0L.also { files += filePath.orEmpty() }
        override fun setOperationResult(operationResult: Int, numFilesCur: Long, encrypted: Boolean): Long = 0L.also { result = operationResult }
        // The wrong-password cases assert this flag, which shows the refusal came after a password
        // was requested.
        override fun cryptoGetTextPassword(password: String?): String = this.password.also { passwordAsked = true }
        override fun guiGetPassword() = password
        override fun guiIsPasswordSet() = password.isNotEmpty()
    }

    /** A folder with a file, a subfolder with a binary file, and an empty folder, plus a loose file. */
    private fun makeInput(): List<File> {
        val folder = tmp.newFolder("docs")
        File(folder, "a.txt").writeText("hello archive\n".repeat(200))
        File(folder, "sub").mkdirs()
        // Random bytes barely compress, so this entry stays large inside the archive. Seed 7 gives
        // the same content on every run.
        File(folder, "sub/b.bin").writeBytes(Random(7).nextBytes(70_000))
        // No file is reported for the empty folder, so the name check in compress leaves it out,
        // yet listing and extraction must still keep it.
        File(folder, "empty").mkdirs()
        // Both inputs share the temporary root as their parent, so archive paths start at docs/
        // and c.csv.
        return listOf(folder, tmp.newFile("c.csv").apply { writeText("1,2,3") })
    }

    private fun compress(type: SmartCompressType, input: List<File>, password: String = ""): File {
        // The password is part of the name, as in outs3cret.ZIP, so a plain archive and a
        // protected archive of the same type don't overwrite each other.
        val output = File(tmp.root, "out$password.${type.name}")
        val progress = Progress()
        val code = SmartCompress.zipFile(SmartCompressData(type, input.map { it.path }, password, output.path, CompressLevel.MAXIMUM), progress)
        assertEquals(progress.message, 0, code)
        assertEquals(setOf("docs/a.txt", "docs/sub/b.bin", "c.csv"), progress.files.toSet())
        return output
    }

    private fun assertSameTree(input: List<File>, outputFolder: File) {
        input.forEach { top ->
            top.walk().forEach {
                // Each walked path, including the top one, is mapped relative to its input's
                // parent, so tmp/docs/sub/b.bin maps to out/docs/sub/b.bin.
                val copy = File(outputFolder, it.relativeTo(top.parentFile).path)
                assertEquals(it.path, it.isDirectory, copy.isDirectory)
                if (it.isFile) assertArrayEquals(it.path, it.readBytes(), copy.readBytes())
            }
        }
    }

    @Test
    fun eachTypeIsListedAndExtractedBackByteForByte() {
        val input = makeInput()
        SmartCompressType.values().forEach { type ->
            val archive = compress(type, input)

            val listing = SmartExtract.getListFileInArchive(archive.path, "")
            assertFalse(listing.errorPass)
            // Separators are normalised so that the expected slash paths match whichever separator
            // a format lists.
            val paths = listing.list.map { it.itemPath.replace('\\', '/') to it.isFolder }.toSet()
            assertEquals(
                setOf("docs" to true, "docs/a.txt" to false, "docs/sub" to true, "docs/sub/b.bin" to false, "docs/empty" to true, "c.csv" to false),
                paths
            )
            assertTrue(listing.list.all { it.itemDateTime.isNotEmpty() })

            val progress = Progress()
            val out = File(tmp.root, "x-${type.name}")
            assertEquals(0, SmartExtract.extractFile(archive.path, out.path, "", progress))
            assertEquals(0, progress.result)
            assertTrue(progress.total > 0 && progress.completed >= progress.total)
            assertSameTree(input, out)
        }
    }

    @Test
    fun passwordArchivesRefuseAWrongPasswordWithCode9AndOpenWithTheRightOne() {
        val input = makeInput()
        listOf(SmartCompressType.ZIP, SmartCompressType.SEVEN_ZIP).forEach { type ->
            val archive = compress(type, input, "s3cret")

            // Without the password, or with a wrong one, listing sets errorPass instead of
            // throwing.
            assertTrue(SmartExtract.getListFileInArchive(archive.path, "").errorPass)
            assertTrue(SmartExtract.getListFileInArchive(archive.path, "wrong").errorPass)
            val listing = SmartExtract.getListFileInArchive(archive.path, "s3cret")
            assertFalse(listing.errorPass)
            // Six entries: the three files plus docs, docs/sub and docs/empty, the same as in the
            // unprotected listing.
            assertEquals(6, listing.list.size)

            // extractFile receives an empty password, so the password reaches the extraction only
            // through the callback. An empty or wrong password ends in code 9, both as the return
            // value and in setOperationResult.
            listOf("", "wrong").forEach {
                val refused = Progress(it)
                assertEquals(type.name, 9, SmartExtract.extractFile(archive.path, File(tmp.root, "bad-$type$it").path, "", refused))
                assertEquals(9, refused.result)
                assertTrue(refused.passwordAsked)
            }

            val right = Progress("s3cret")
            val out = File(tmp.root, "ok-$type")
            assertEquals(0, SmartExtract.extractFile(archive.path, out.path, "", right))
            assertEquals(0, right.result)
            assertSameTree(input, out)
        }
    }

    @Test
    fun unreadableInputGivesANonZeroCodeAndAMessage() {
        val input = makeInput()
        val garbage = tmp.newFile("broken.zip").apply { writeBytes(Random(1).nextBytes(5000)) }
        val archive = compress(SmartCompressType.SEVEN_ZIP, input)
        // Keeps the first half of a valid 7z archive, so 12,000 bytes become 6,000. The length is
        // a Long, so it is narrowed before halving.
        val truncated = tmp.newFile("cut.7z").apply { writeBytes(archive.readBytes().copyOf(archive.length().toInt() / 2)) }

        listOf(garbage, truncated, File(tmp.root, "missing.zip")).forEach {
            val progress = Progress()
            val code = SmartExtract.extractFile(it.path, File(tmp.root, "x-${it.name}").path, "", progress)
            assertNotEquals(it.name, 0, code)
            // Broken or missing input must not be reported as the password code 9.
            assertNotEquals(9, code)
            assertEquals(code, progress.result)
            assertTrue(it.name, progress.message.isNotEmpty())
        }
        assertTrue(runCatching { SmartExtract.getListFileInArchive(garbage.path, "") }.isFailure)

        val progress = Progress()
        // The parent folders of this path don't exist, so compression must fail with a code and a
        // message.
        val code = SmartCompress.zipFile(
            SmartCompressData(SmartCompressType.ZIP, input.map { it.path }, "", File(tmp.root, "no/such/dir/a.zip").path, CompressLevel.NORMAL),
            progress
        )
        assertNotEquals(0, code)
        assertTrue(progress.message.isNotEmpty())
    }
}
