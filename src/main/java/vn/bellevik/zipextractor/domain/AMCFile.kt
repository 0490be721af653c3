/*
 * Represents a file or folder with a selection flag and password, passing its path metadata up to
 * RxFile. Most display properties are computed on each access from path, often by asking the
 * filesystem through a new File, so they reflect the disk's current state rather than stored
 * values. Parcelling is written by hand, with CREATOR and writeToParcel sharing one field order.
 * EMPTY is a placeholder with an empty path.
 */
package vn.bellevik.zipextractor.domain

import android.os.Parcel
import android.os.Parcelable

import java.io.File

import org.joda.time.DateTime

import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.extension.formatFileDate
import vn.bellevik.zipextractor.extension.formatFileHistoryDate
import vn.bellevik.zipextractor.extension.formatSize
import vn.bellevik.zipextractor.extension.formatVideoTime
import vn.bellevik.zipextractor.extension.getMimeType
import vn.bellevik.zipextractor.extension.isMimeTypeArchive
import vn.bellevik.zipextractor.extension.listMimeType7z
import vn.bellevik.zipextractor.extension.listMimeTypeArchives
import vn.bellevik.zipextractor.extension.listMimeTypeExcel
import vn.bellevik.zipextractor.extension.listMimeTypePPT
import vn.bellevik.zipextractor.extension.listMimeTypePdf
import vn.bellevik.zipextractor.extension.listMimeTypeRar
import vn.bellevik.zipextractor.extension.listMimeTypeTar
import vn.bellevik.zipextractor.extension.listMimeTypeTxt
import vn.bellevik.zipextractor.extension.listMimeTypeWord
import vn.bellevik.zipextractor.extension.listMimeTypeZip
import vn.bellevik.zipextractor.extension.toTimeAgoRecent
import vn.bellevik.zipextractor.screen.Constants

/**
 * isSelected and password are constructor properties of a data class, so changing either one
 * changes equals and hashCode.
 */
data class AMCFile(
    override val path: String,
    override val name: String,
    override val date: Long,
    override val size: Long,
    override val duration: Long = 0,
    override val parentName: String = "",
    var isSelected: Boolean = false,
    var password: String = "",
) : RxFile(path, name, date, size, duration, parentName), Parcelable {
    /**
     * Flips the flag: a selected file becomes unselected and the reverse.
     */
    fun updateState() {
        isSelected = !isSelected
    }

    fun unSelected() {
        isSelected = false
    }

    fun selected() {
        isSelected = true
    }

    /**
     * The argument describes the current state, so the result is inverted: true means all are
     * already selected, so this file is cleared; false selects it.
     */
    fun updateAllState(isAllFileSelected: Boolean) {
        if (isAllFileSelected) {
            updateAllUnSelectedState()
        } else {
            updateAllSelectedState()
        }
    }

    fun updateAllSelectedState() {
        isSelected = true
    }

    fun updateAllUnSelectedState() {
        isSelected = false
    }

    val dateInfo: String get() = formatFileDate(date)

    /**
     * For example, "2 MB | <date>", combining sizeInfo and dateInfo.
     */
    val fileInfoText get() = String.format("%s | %s", sizeInfo, dateInfo)

    fun getDateInfoHistory(): String = formatFileHistoryDate(date)

    /**
     * Uses the parent directory's name, except when the parent path exactly equals
     * Constants.INTERNAL_STORAGE_PATH. A root file yields an empty string.
     */
    val folderName: String
        get() {
            val name = file.parentFile?.name ?: ""
            return if ((file.parent ?: "") == Constants.INTERNAL_STORAGE_PATH) "Internal storage" else name
        }

    /**
     * The text after the last dot, or empty when the name has none.
     */
    val typeFile: String get() = File(path).extension

    val sizeInfo: String get() = formatSize(size)

    val timeVideo: String get() = formatVideoTime(duration)

    // date is stored in seconds
    fun toDateTime(): String = toTimeAgoRecent(DateTime(date * 1000))

    /**
     * Either condition is enough: a matching time-ago label or a matching parent name.
     */
    fun isGroupSelect(date: String, parentName: String): Boolean {
        return date == toDateTime() || parentName == this.parentName
    }

    /**
     * For directories, size holds a child count, as pathToActionEntity stores it. A size of 3
     * gives "3 items", and 0 gives "0 item". Regular files always give "0 item".
     */
    val countInFile get() = (if (isDirectory) if (size != 0L) "$size items" else "0 item" else "0 item")

    fun nameWithoutExtension(): String = file.nameWithoutExtension

    val isFolder: Boolean get() = file.isDirectory

    val isApkFile: Boolean get() = file.extension == "apk"

    /**
     * EMPTY has an empty path, so it reports true here.
     */
    val isEmpty: Boolean
        get() = this.path.isEmpty()

    fun parentPath(): String = File(path).parent ?: ""

    /**
     * Asks the filesystem on every access, so a deleted or not-yet-created path reads as false.
     */
    val isDirectory: Boolean
        get() = File(path).isDirectory

    val file: File
        get() = File(path)

    val isArchive: Boolean
        get() = getMimeType(file).isMimeTypeArchive(path)

    /**
     * Wraps the path in single quotes. Directories also get a trailing slash, so directory /a/b
     * becomes '/a/b/'.
     */
    fun correctForDeletePath(): String {
        return if (isDirectory) {
            "'$path/'"
        } else {
            "'$path'"
        }
    }

    /**
     * Replaces every occurrence of the storage prefix, not only a leading one.
     */
    fun shortPath() = path.replace(Constants.INTERNAL_STORAGE_PATH, "...")

    val numberFileInDir: String
        get() = if (isDirectory) size.toString() else ""

    /**
     * Falls back to the name on disk when the stored name is blank.
     */
    val nameFile: String get() {
        return this.name.ifBlank { file.name }
    }

    /**
     * Returns either a drawable resource Int or the path String, so callers must handle both.
     * Branches are tried in order, and the first match wins. Suffix checks have no dot, so
     * "notes.mytxt" also matches txt. 7z shares the zip icon, and mp4 is grouped with audio.
     */
    val imageThumbnail: Any
        get() {
            return if (file.isDirectory) R.drawable.ic_folder
            else {
                val mimeType = getMimeType(file)
                when {
                    mimeType in listMimeTypePdf() || path.endsWith("pdf") -> R.drawable.ic_pdf
                    mimeType in listMimeTypeExcel() || path.endsWith("xls") || path.endsWith("xlsx") -> R.drawable.ic_xlsx
                    mimeType in listMimeTypePPT() || path.endsWith("ppt") || path.endsWith("pptx") -> R.drawable.ic_ppt
                    mimeType in listMimeTypeWord() || path.endsWith("doc") || path.endsWith("docx") -> R.drawable.ic_docx
                    mimeType in listMimeTypeTxt() || path.endsWith("txt") -> R.drawable.ic_txt
                    mimeType in listMimeTypeRar() || path.endsWith("rar") -> R.drawable.ic_rar
                    mimeType in listMimeTypeTar() || path.endsWith("tar") -> R.drawable.ic_tar
                    mimeType in listMimeType7z() || path.endsWith("7z") -> R.drawable.ic_zip
                    mimeType in listMimeTypeZip() || path.endsWith("zip") -> R.drawable.ic_zip
                    mimeType in listMimeTypeArchives() -> R.drawable.ic_archive
                    mimeType.isMimeTypeArchive(path) -> R.drawable.ic_archive
                    file.name.endsWith("3gpp") || file.name.endsWith("ogg") ||
                            file.name.endsWith("wav") || file.name.endsWith("mpeg") ||
                            file.name.endsWith("aac") || file.name.endsWith("webm") ||
                            file.name.endsWith("opus") || file.name.endsWith("midi") ||
                            file.name.endsWith("x-midi") || file.name.endsWith("mp3") ||
                            file.name.endsWith("mp4") -> R.drawable.ic_audio
                    else -> path
                }
            }
        }

    companion object {
        val EMPTY = AMCFile(path = "", name = "", parentName = "", date = 0, size = 0)

        @JvmField
        val CREATOR = object : Parcelable.Creator<AMCFile> {
            // Must read fields in exactly the order writeToParcel writes them. Each readString is
            // asserted non-null, so a null string throws.
            override fun createFromParcel(parcel: Parcel): AMCFile {
                return AMCFile(
                    path = parcel.readString()!!,
                    name = parcel.readString()!!,
                    date = parcel.readLong(),
                    size = parcel.readLong(),
                    duration = parcel.readLong(),
                    parentName = parcel.readString()!!,
                    isSelected = parcel.readInt() != 0,
                    password = parcel.readString()!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<AMCFile>(size)
        }
    }

    /**
     * isSelected is written as 1 or 0 because it is read back with readInt() != 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeString(name)
        dest.writeLong(date)
        dest.writeLong(size)
        dest.writeLong(duration)
        dest.writeString(parentName)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeString(password)
    }

    override fun describeContents(): Int = 0
}
