/*
 * Builds MediaStore queries that return cursors over files on external storage, one function per
 * kind of file, plus a name search and a lookup for a single URI. Each function picks its
 * projection by isAndroidQ(), adding BUCKET_DISPLAY_NAME only when it is true, so callers must
 * look columns up by name and not by a fixed index. Mime-type filters are bound as selection
 * arguments with one "?" per value, and results come back newest first. The caller owns the
 * returned cursor and must close it; a null result comes straight from ContentResolver.query.
 */
package vn.bellevik.zipextractor.extension.storageExt

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import java.util.Calendar
import vn.bellevik.zipextractor.domain.DocumentType
import vn.bellevik.zipextractor.domain.RecentTimeType
import vn.bellevik.zipextractor.extension.isAndroid13
import vn.bellevik.zipextractor.extension.isAndroidQ
import vn.bellevik.zipextractor.extension.listMimeTyImage
import vn.bellevik.zipextractor.extension.listMimeTypeDocument
import vn.bellevik.zipextractor.extension.listMimeTypeExcel
import vn.bellevik.zipextractor.extension.listMimeTypeNeedShowRecent
import vn.bellevik.zipextractor.extension.listMimeTypeOther
import vn.bellevik.zipextractor.extension.listMimeTypePPT
import vn.bellevik.zipextractor.extension.listMimeTypePdf
import vn.bellevik.zipextractor.extension.listMimeTypeWord

/**
 * Returns archive entries from the external Files collection, newest modification first. The nine
 * mime types below pair one-to-one with the nine placeholders in whereString, so adding a type
 * without another "?" leaves the counts unmatched.
 */
fun Context.archiveFileCursor(): Cursor? {
    // BUCKET_DISPLAY_NAME is requested only when isAndroidQ() is true, so the cursor on the other
    // branch has one column fewer.
    val projection = if (isAndroidQ()) {
        arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATA
        )
    } else {
        arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.DATA
        )
    }
    val selectionMimeType = arrayOf(
        "application/java-archive",
        "application/x-tar",
        "application/x-bzip",
        "application/x-bzip2",
        "application/zip",
        "application/rar",
        "application/vnd.rar",
        "application/gzip",
        "application/x-7z-compressed"
    )
    val whereString = "${MediaStore.Files.FileColumns.MIME_TYPE} IN(?,?,?,?,?,?,?,?,?)"
    // The "external" Files collection spans every file type, not just media, so the where clause
    // alone decides which rows come back.
    val uri = MediaStore.Files.getContentUri("external")
    return contentResolver.query(
        uri,
        projection,
        whereString,
        selectionMimeType,
        "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
    )
}

/**
 * Matches a path ending in .apk or the APK mime type, so files stored under another mime type are
 * still found by their extension. SQLite LIKE ignores case for ASCII by default, so ".APK" matches
 * as well.
 */
fun Context.apkFileCursor(): Cursor? {
    val projection = if (isAndroidQ()) {
        arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATA
        )
    } else {
        arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.DATA
        )
    }
    val selectionMimeType = arrayOf(
        "application/vnd.android.package-archive"
    )
    // The two conditions are joined only by OR, so any condition added with AND needs parentheses
    // around this pair. Only the mime type is bound; the path pattern is literal SQL.
    val whereString =
        "${MediaStore.Files.FileColumns.DATA} LIKE '%.apk' OR ${MediaStore.Files.FileColumns.MIME_TYPE} =? "
    val uri = MediaStore.Files.getContentUri("external")
    return contentResolver.query(
        uri,
        projection,
        whereString,
        selectionMimeType,
        "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
    )
}

/**
 * Queries the audio collection with no selection, so every audio row comes back, newest added
 * first. On Q and later it names the primary external volume explicitly; earlier versions use
 * EXTERNAL_CONTENT_URI.
 */
fun Context.audioFileCursor(): Cursor? {
    val uri = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
        MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
    } else {
        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    }
    val projection = if (isAndroidQ()) {
        arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DATE_ADDED,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.DATA
        )
    } else {
        arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DATE_ADDED,
            MediaStore.Video.Media.DATA
        )
    }
    val selection = null
    val selectionArgs = null
    val sortOrder = "${MediaStore.Audio.Media.DATE_ADDED}  DESC"
    return contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)
}

/**
 * The when over documentType is used as an expression with no else, so adding a DocumentType value
 * forces a new branch here.
 */
fun Context.documentFileCursor(documentType: DocumentType): Cursor? {
    val projection = if (isAndroidQ()) {
        arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATA
        )
    } else {
        arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.DATA
        )
    }
    val selectionMimeType = when (documentType) {
        DocumentType.ALL -> {
            listMimeTypeDocument()
        }

        DocumentType.PDF -> {
            listMimeTypePdf()
        }

        DocumentType.WORD -> {
            listMimeTypeWord()
        }

        DocumentType.EXCEL -> {
            listMimeTypeExcel()
        }

        DocumentType.PPT -> {
            listMimeTypePPT()
        }

        DocumentType.OTHER -> {
            listMimeTypeOther()
        }
    }

    // Emits one placeholder per mime type, e.g. three types give " IN(?,?,?)", so the clause
    // always has as many "?" as the bound array has values.
    val args = selectionMimeType.joinToString(",", prefix = " IN(", postfix = ")") {
        "?"
    }
    // Paths containing Android/data/ are dropped, which hides files inside app-specific
    // directories. The pattern is inlined, while the mime types are bound.
    val whereString = ("${MediaStore.Files.FileColumns.DATA} " +
            "NOT LIKE '%Android/data/%' " +
            "AND ${MediaStore.Files.FileColumns.MIME_TYPE}$args")

    val uri = MediaStore.Files.getContentUri("external")
    return contentResolver.query(
        uri,
        projection,
        whereString,
        selectionMimeType,
        "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
    )
}

/**
 * Queries the Images collection directly and sorts by DATE_ADDED instead of DATE_MODIFIED. It does
 * not exclude Android/data paths, unlike the document, recent and search queries.
 */
fun Context.imageFileCursor(): Cursor? {
    val projection = if (isAndroidQ()) {
        arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATA
        )
    } else {
        arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.DATA
        )
    }
    val selectionMimeType = listMimeTyImage()

    val args = selectionMimeType.joinToString(",", prefix = " IN(", postfix = ")") {
        "?"
    }
    // Files.FileColumns.MIME_TYPE and Images.Media.MIME_TYPE name the same column, so this clause
    // is valid against the Images URI.
    val whereString =
        MediaStore.Files.FileColumns.MIME_TYPE + args

    val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    return contentResolver.query(
        uri, projection, whereString, selectionMimeType, "${MediaStore.Images.Media.DATE_ADDED}  DESC"
    )
}

/**
 * Returns files of the recent-display mime types modified within the chosen window. The projection
 * carries DATE_MODIFIED and MIME_TYPE in place of DATE_ADDED.
 */
fun Context.recentFileCursor(recentTimeType: RecentTimeType): Cursor? {
    val projection = if (isAndroidQ()) {
        arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATA
        )
    } else {
        arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.DATA
        )
    }

    // LAST_14_DAY and LAST_30_DAY map to 14 and 30 days; every other RecentTimeType falls back to
    // 7.
    val lastModifyDay = when (recentTimeType) {
        RecentTimeType.LAST_14_DAY -> 14
        RecentTimeType.LAST_30_DAY -> 30
        else -> 7
    }
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.DATE, -lastModifyDay)
    // The cutoff is now minus N days in the local calendar. MediaStore keeps DATE_MODIFIED in
    // seconds, so the milliseconds are divided by 1000, e.g. 1,234,567,890,123 ms becomes
    // 1,234,567,890.
    val time = calendar.time.time / 1000

    val selectionMimeType = listMimeTypeNeedShowRecent()


    val args = selectionMimeType.joinToString(",", prefix = " IN(", postfix = ")") {
        "?"
    }
    // The cutoff is inlined as a number, and >= keeps a file modified exactly at the cutoff.
    val whereString =
        "${MediaStore.Files.FileColumns.DATA} NOT LIKE '%Android/data/%' " +
                "AND ${MediaStore.Files.FileColumns.MIME_TYPE}$args AND ${MediaStore.Files.FileColumns.DATE_MODIFIED} >=$time"
    // When isAndroid13() is true, display names starting with a dot are also excluded, which drops
    // dotfiles from the list.
    val whereStringAndroid13 = if (isAndroid13()) {
        "$whereString AND ${MediaStore.Files.FileColumns.DISPLAY_NAME} NOT LIKE '.%'"
    } else {
        whereString
    }


    val uri = MediaStore.Files.getContentUri("external")

    return contentResolver.query(
        uri,
        projection,
        whereStringAndroid13,
        selectionMimeType,
        "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
    )
}

/**
 * Built like audioFileCursor but over the video collection. On Q and later it uses
 * VOLUME_EXTERNAL, which covers all external volumes, while the audio query uses only the primary
 * one.
 */
fun Context.videoFileCursor(): Cursor? {
    val uri = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
        MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
    } else {
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    }
    val projection = if (isAndroidQ()) {
        arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.DATA
        )
    } else {
        arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.DATA
        )
    }
    val selection = null
    val selectionArgs = null
    val sortOrder = "${MediaStore.Video.Media.DATE_ADDED}  DESC"
    return contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)
}

/**
 * Finds files of the recent-display mime types by display name, skips Android/data paths, and
 * orders them newest modified first.
 */
fun Context.searchFileCursor(searchText: String): Cursor? {
    val projection = if (isAndroidQ()) {
        arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATA
        )
    } else {
        arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.DATA
        )
    }

    val selectionMimeType = listMimeTypeNeedShowRecent()

    val args = selectionMimeType.joinToString(",", prefix = " IN(", postfix = ")") {
        "?"
    }
    // The search text is bound as the last selection argument
    val whereString =
        MediaStore.Files.FileColumns.DATA + " NOT LIKE '%Android/data/%' " +
                "AND " + MediaStore.Files.FileColumns.MIME_TYPE + args +
                " AND " + MediaStore.Files.FileColumns.DISPLAY_NAME + " LIKE ?"
    val uri = MediaStore.Files.getContentUri("external")
    // The text is wrapped in % so it matches anywhere in the name. An empty string gives "%%",
    // which matches every name, and any % or _ the user types acts as a LIKE wildcard.
    return contentResolver.query(
        uri,
        projection,
        whereString,
        selectionMimeType + "%$searchText%",
        "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
    )
}

/**
 * Reads only DISPLAY_NAME and DATA for the given URI with no selection or sort, so the rows are
 * whatever the provider behind that URI returns.
 */
fun Context.fileByOpenWithCursor(uri: Uri): Cursor? {
    val projection = arrayOf(
        MediaStore.Files.FileColumns.DISPLAY_NAME,
        MediaStore.Files.FileColumns.DATA
    )
    return contentResolver.query(uri, projection, null, null, null)
}
