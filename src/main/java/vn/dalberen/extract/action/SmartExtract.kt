/*
 * Reads archives through 7-Zip for two uses: listing their items and extracting them into a
 * folder. Both go through open, which loads 7-Zip, opens the file, turns a failed open that
 * followed a password request into WrongPasswordException, and closes archive and file when the
 * block ends. Listing fills an ArchiveItemsList and tries one encrypted file to judge the
 * password; extracting lets 7-Zip drive an Extract callback that writes each item inside the
 * output folder and keeps the first failing item's code.
 */
package vn.dalberen.extract.action

import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.text.SimpleDateFormat
import java.util.Locale
import net.sf.sevenzipjbinding.ExtractAskMode
import net.sf.sevenzipjbinding.ExtractOperationResult
import net.sf.sevenzipjbinding.IArchiveExtractCallback
import net.sf.sevenzipjbinding.IArchiveOpenCallback
import net.sf.sevenzipjbinding.ICryptoGetTextPassword
import net.sf.sevenzipjbinding.IInArchive
import net.sf.sevenzipjbinding.ISequentialOutStream
import net.sf.sevenzipjbinding.PropID
import net.sf.sevenzipjbinding.SevenZip
import net.sf.sevenzipjbinding.SevenZipException
import net.sf.sevenzipjbinding.impl.RandomAccessFileInStream
import vn.dalberen.compress.Archive
import vn.dalberen.extract.ExtractCallback
import vn.dalberen.extract.data.ArchiveItemsList

/**
 * Lists and extracts every format 7-Zip reads. Codes: 0 success, 9 wrong or missing password,
 * 2 (7-Zip's fatal error) when the archive can't be read, else 7-Zip's operation result.
 */
object SmartExtract {
    private const val ERROR_PASS = 9
    private const val ERROR_FATAL = 2

    private class WrongPasswordException : Exception("Wrong password")

    /**
     * errorPass is set when the names are hidden behind a password, or when a file needs one and
     * the given password is empty or fails on the smallest such file.
     */
    fun getListFileInArchive(path: String, password: String): ArchiveItemsList {
        val result = ArchiveItemsList()
        try {
            open(path, { password }) { archive ->
                val items = archive.simpleInterface.archiveItems
                val format = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
                // An item with no path takes the archive's name without its last extension, so
                // notes.txt.gz gives notes.txt; the size shown is the packed size, else the
                // unpacked size, else 0.
                items.mapTo(result.list) {
                    ArchiveItemsList.ArchiveItem(
                        it.path.orEmpty().ifEmpty { File(path).nameWithoutExtension },
                        it.isFolder,
                        it.lastWriteTime?.let { date -> format.format(date) }.orEmpty(),
                        it.packedSize ?: it.size ?: 0L
                    )
                }
                // The smallest encrypted file is tried so the password check reads as little as
                // possible; folders hold no data and are left out.
                val locked = items.filter { it.isEncrypted && !it.isFolder }.minByOrNull { it.size ?: 0L }
                // The trial extraction throws the bytes away, reporting each block as taken; any
                // result other than OK, or an exception, counts as a wrong password.
                if (locked != null) result.errorPass = password.isEmpty() ||
                    runCatching { locked.extractSlow(ISequentialOutStream { it.size }, password) }.getOrNull() != ExtractOperationResult.OK
            }
        } catch (e: WrongPasswordException) {
            // Reached when opening asked for a password and then failed, as with archives whose
            // names are encrypted; no items are added then.
            result.errorPass = true
        }
        return result
    }

    /**
     * Extracts everything into outputPath. The result also goes to callback.setOperationResult,
     * and a failure's message to addErrorMessage.
     */
    fun extractFile(path: String, outputPath: String, password: String, callback: ExtractCallback): Int {
        var extract: Extract? = null
        val code = try {
            open(path, { callback.cryptoGetTextPassword(password) }) { archive ->
                File(outputPath).mkdirs()
                // extract is kept as soon as it is built, so finally can close an open file and
                // the result can report the count even when extraction throws.
                Extract(archive, path, File(outputPath), password, callback).also { extract = it }.run {
                    archive.extract(null, false, this)
                    code
                }
            }
        } catch (e: WrongPasswordException) {
            callback.addErrorMessage(e.message)
            ERROR_PASS
        } catch (e: Exception) {
            callback.addErrorMessage(e.message ?: e.toString())
            ERROR_FATAL
        } finally {
            extract?.closeStream()
        }
        // The callback hears the final code once here, with a count of 0 when the archive never
        // opened.
        callback.setOperationResult(code, extract?.count ?: 0L, extract?.encrypted ?: false)
        return code
    }

    private fun <T> open(path: String, password: () -> String, block: (IInArchive) -> T): T {
        Archive.initSevenZip()
        val openCallback = OpenCallback(password)
        return RandomAccessFile(path, "r").use { raf ->
            val archive = try {
                SevenZip.openInArchive(null, RandomAccessFileInStream(raf), openCallback)
            } catch (e: SevenZipException) {
                // asked separates an open that failed after a password request from other
                // failures, which keep their own exception and end as code 2 in extractFile.
                throw if (openCallback.asked) WrongPasswordException() else e
            }
            archive.use(block)
        }
    }

    private class OpenCallback(val password: () -> String) : IArchiveOpenCallback, ICryptoGetTextPassword {
        var asked = false

        override fun setTotal(files: Long?, bytes: Long?) {}

        override fun setCompleted(files: Long?, bytes: Long?) {}

        override fun cryptoGetTextPassword(): String {
            asked = true
            return password()
        }
    }

    private class Extract(
        val archive: IInArchive,
        val archivePath: String,
        val output: File,
        val password: String,
        val callback: ExtractCallback
    ) : IArchiveExtractCallback, ICryptoGetTextPassword {
        var code = 0
        var count = 0L
        var encrypted = false
        /**
         * The item 7-Zip is working on, set in getStream and read again when that item's result
         * arrives.
         */
        private var index = 0
        private var stream: FileOutputStream? = null

        private fun itemPath() = archive.getStringProperty(index, PropID.PATH).orEmpty().ifEmpty { File(archivePath).nameWithoutExtension }

        override fun getStream(index: Int, extractAskMode: ExtractAskMode): ISequentialOutStream? {
            this.index = index
            // Test and skip modes get no stream, but index is already set so the result is matched
            // to the right item.
            if (extractAskMode != ExtractAskMode.EXTRACT) return null
            val file = File(output, itemPath())
            val root = output.canonicalFile
            // Rejects entries whose path leads outside output: with output /data/out, an entry
            // resolving to /data/outside/x fails, since the path must start with /data/out plus a
            // separator, not just /data/out.
            if (file.canonicalFile != root && !file.canonicalPath.startsWith(root.path + File.separator)) {
                throw SevenZipException("Entry outside output folder: ${itemPath()}")
            }
            callback.setCurrentFilePath(file.path, ++count)
            if (archive.getProperty(index, PropID.IS_FOLDER) == true) {
                file.mkdirs()
                return null
            }
            file.parentFile?.mkdirs()
            // The stream is kept so setOperationResult, or closeStream at the end, can close it;
            // each write reports all given bytes as taken.
            val out = FileOutputStream(file).also { stream = it }
            return ISequentialOutStream { data ->
                out.write(data)
                data.size
            }
        }

        override fun prepareOperation(extractAskMode: ExtractAskMode) {}

        /** On an encrypted file, 7-Zip may see a wrong password only as bad data. */
        override fun setOperationResult(extractOperationResult: ExtractOperationResult) {
            // The item's file is closed before its result is judged, so no file stays open across
            // items.
            closeStream()
            val locked = archive.getProperty(index, PropID.ENCRYPTED) == true
            encrypted = encrypted || locked
            val itemCode = when {
                extractOperationResult == ExtractOperationResult.OK -> 0
                locked && extractOperationResult in listOf(ExtractOperationResult.DATAERROR, ExtractOperationResult.CRCERROR) -> ERROR_PASS
                else -> extractOperationResult.ordinal
            }
            // Only the first failing item sets code and is reported; later failures leave it as it
            // is, and 7-Zip goes on with the rest.
            if (code == 0 && itemCode != 0) {
                code = itemCode
                callback.addErrorMessage("$extractOperationResult: ${itemPath()}")
            }
        }

        override fun setTotal(total: Long) {
            callback.setTotal(total)
        }

        override fun setCompleted(complete: Long) {
            callback.setCompleted(complete)
        }

        override fun cryptoGetTextPassword(): String = callback.cryptoGetTextPassword(password)

        fun closeStream() {
            stream?.close()
            stream = null
        }
    }
}
