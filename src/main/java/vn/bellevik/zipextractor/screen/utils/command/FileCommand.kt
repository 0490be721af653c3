/*
 * Runs file operations for the screens. Delete and move build one `sh -c` command with every path
 * single-quoted, and they rescan the touched paths only when the shell exits with 0. Rename uses
 * java.io.File, saves the new path in AppPreference, and reports every failure as a
 * RuntimeException with a readable message.
 */
package vn.bellevik.zipextractor.screen.utils.command

import android.content.Context
import java.io.File
import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.RenameData
import vn.bellevik.zipextractor.extension.rescanPaths

object FileCommand {
    /**
     * Returns the shell exit code, 0 meaning success, or -1 if starting the process throws;
     * waitFor blocks the calling thread until rm ends. Directories get a trailing slash inside the
     * quotes, e.g. /sdcard/a becomes '/sdcard/a/'.
     */
    fun executeDelete(context: Context, paths: List<String>): Int {
        return try {
            val files = paths.map { File(it) }
            // single quotes inside paths are escaped for the shell
            val command = "rm -rf ${files.joinToString(" ") {
                if (it.isDirectory) "'${it.absolutePath.replace("'", "'\\''")}/'"
                else "'${it.absolutePath.replace("'", "'\\''")}'"
            }}"
            val process = Runtime.getRuntime().exec(arrayOf("sh", "-c", command))

            val exitCode = process.waitFor()

            if (exitCode == 0) {
                context.rescanPaths(paths)
            }
            exitCode
        } catch (e: Exception) {
            -1
        }
    }


    fun executeRenameFile(context: Context, file: AMCFile, newName: String): Pair<String, String> {
        try {
            val appPreference = AppPreference(context)
            val renameData = appPreference.getRenameData()
            // lastPath is the new path saved by the previous rename, so a file renamed at t=1000
            // ms is refused until t=11000 ms; any other path goes ahead.
            if (renameData.lastPath == file.path && (renameData.updateAt + 1000 * 10) > System.currentTimeMillis()) {
                throw RuntimeException("Please try again after 10 seconds")
            }
            file.correctForDeletePath()
            val fileOld = file.file
            if (fileOld.parentFile != null && fileOld.parentFile!!.canWrite()
                    .not()
            ) throw RuntimeException("This file cannot rename")

            //create new file
            val pathNewFile = String.format("%s/%s", fileOld.parent, newName)
            // Directories take newName as given, while files keep their old extension, so renaming
            // /d/a.txt to b gives /d/b.txt.
            val pathWithExt =
                if (fileOld.isDirectory) pathNewFile else pathNewFile + "." + fileOld.extension
            val fileNew = File(pathWithExt)
            if (fileNew.exists()) {
                throw RuntimeException("This name already exists")
            }

            //rename
            fileOld.setLastModified(System.currentTimeMillis())
            val rs = fileOld.renameTo(fileNew)
            if (!rs) {
                throw RuntimeException("This file cannot rename")
            }
            appPreference.saveRenameData(
                RenameData(
                    fileNew.absolutePath,
                    System.currentTimeMillis()
                )
            )
            return Pair(fileNew.absolutePath, fileOld.absolutePath)
        } catch (e: Exception) {
            // Every failure, including the checks above, reaches the caller as a RuntimeException
            // that carries only the original message.
            throw RuntimeException(e.message)
        }
    }

    /**
     * Moves all files with a single mv into targetFolder; returns true only on exit code 0, and
     * false on a non-zero exit or an exception.
     */
    fun executeMoveCommand(context: Context, listPath: List<File>, targetFolder: String): Boolean {
        return try {
            // single quotes inside paths are escaped for the shell
            val command = "mv -f ${listPath.joinToString(" ") {
                "'${it.absolutePath.replace("'", "'\\''")}'"
            }} '${targetFolder.replace("'", "'\\''")}'/"
            val process = Runtime.getRuntime().exec(arrayOf("sh", "-c", command))
            val exitCode = process.waitFor()
            if (exitCode == 0) {
                // The old locations are rescanned first; the trailing lambda then lists
                // targetFolder and rescans every entry in it, not only the moved ones, using an
                // empty list when listFiles returns null.
                context.rescanPaths(listPath.map { it.absolutePath }) {
                    val newPathList = File(targetFolder).listFiles()?.map { it.absolutePath }
                    context.rescanPaths(newPathList ?: emptyList())
                }
            }
            exitCode == 0
        } catch (e: Exception) {
            false
        }
    }
}
