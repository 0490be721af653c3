/*
 * Maps a file path to a MIME type by its extension and builds the MIME type arrays the app filters
 * files by. Small per-format arrays are joined with + into larger groups. The document group is
 * built from PDF, Word, Excel, PowerPoint and other text types. The archive group is built from
 * zip, rar, 7z and tar plus other compressed formats. The recent-files list combines documents,
 * archives, images and a few media types. Each call builds a fresh array.
 */
package vn.bellevik.zipextractor.extension

import android.webkit.MimeTypeMap
import java.io.File

/**
 * Only the text after the last dot of the file name counts, and it is lowercased, so "a/B.PDF"
 * looks up "pdf". An extension MimeTypeMap does not know gives an empty string rather than null.
 */
fun getMimeType(path: String): String =
    MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(path).extension.lowercase()) ?: ""

fun getMimeType(file: File): String = getMimeType(file.path)

@JvmName("getMimeTypeOf")
fun String.getMimeType(): String = getMimeType(this)

fun listMimeTypePdf() = arrayOf("application/pdf")

fun listMimeTypeWord() = arrayOf(
    "application/msword",
    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
)

fun listMimeTypeExcel() = arrayOf(
    "application/vnd.ms-excel",
    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
)

fun listMimeTypePPT() = arrayOf(
    "application/vnd.ms-powerpoint",
    "application/vnd.openxmlformats-officedocument.presentationml.presentation",
)

fun listMimeTypeTxt() = arrayOf("text/plain")

fun listMimeTypeOther() = listMimeTypeTxt() + arrayOf("application/rtf", "text/csv", "text/html", "application/json", "text/xml")

/**
 * Array + array concatenates, so the result keeps the order of its parts.
 */
fun listMimeTypeDocument() = listMimeTypePdf() + listMimeTypeWord() + listMimeTypeExcel() + listMimeTypePPT() + listMimeTypeOther()

fun listMimeTypeZip() = arrayOf("application/zip", "application/x-zip", "application/x-zip-compressed", "application/multipart/x-zip")

fun listMimeTypeRar() = arrayOf("application/rar", "application/x-rar-compressed", "application/vnd.rar")

fun listMimeType7z() = arrayOf("application/x-7z-compressed")

fun listMimeTypeTar() = arrayOf("application/x-tar", "application/x-gtar")

fun listMimeTypeArchives() = listMimeTypeZip() + listMimeTypeRar() + listMimeType7z() + listMimeTypeTar() + arrayOf(
    "application/gzip", "application/x-gzip", "application/x-bzip", "application/x-bzip2", "application/x-xz", "application/java-archive",
)

fun listMimeTyImage() = arrayOf("image/jpeg", "image/png", "image/gif", "image/webp", "image/bmp", "image/heic")

/**
 * Built from the document and archive groups, so changing either of those lists also changes which
 * files count as recent.
 */
fun listMimeTypeNeedShowRecent() = listMimeTypeDocument() + listMimeTypeArchives() + listMimeTyImage() +
        arrayOf("video/mp4", "audio/mpeg", "application/vnd.android.package-archive")
