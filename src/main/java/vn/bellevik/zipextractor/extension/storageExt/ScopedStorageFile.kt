/*
 * Reads file rows from Android cursors into lists of AMCFile, one reader per category: general
 * storage files, images, videos, audio and search results. Each reader gets its cursor from a
 * builder that chooses by enum value, returns an empty list if the cursor is null, and looks up
 * column indexes once before the row loop. Inside the loop, nullable columns become AMCFile
 * fields, and the cursor is closed after the last row. The two TypeFile builders return null for
 * enum values they do not handle, so a mismatched TypeFile produces an empty list rather than an
 * error.
 */
package vn.bellevik.zipextractor.extension.storageExt

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.DocumentType
import vn.bellevik.zipextractor.domain.RecentTimeType
import vn.bellevik.zipextractor.domain.TypeFile
import vn.bellevik.zipextractor.extension.orEmpty

/**
 * The suppression covers the deprecated MediaColumns.DATA column, which this function reads to get
 * the full path.
 */
@Suppress("DEPRECATION")
fun Context.getAllStorageFile(
    typeFile: TypeFile,
    documentType: DocumentType = DocumentType.ALL,
    recentTimeType: RecentTimeType = RecentTimeType.LAST_7_DAY
): List<AMCFile> {
    // DOCUMENT and RECENT_FILE have their own builders; every other TypeFile goes to
    // createFileCursor, which handles only APK and ARCHIVED, so a call such as
    // getAllStorageFile(TypeFile.IMAGE) gets a null cursor and returns an empty list.
    val cursor = when (typeFile) {
        TypeFile.DOCUMENT -> {
            createDocumentFileCursor(documentType)
        }

        TypeFile.RECENT_FILE -> {
            createRecentFileCursor(recentTimeType)
        }

        else -> {
            createFileCursor(typeFile)
        }
    }

    val list: ArrayList<AMCFile> = arrayListOf()
    if (cursor == null) return list

    val idxFileName = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
    val idxFileSize = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)
    // Recent files are dated by modification time and every other category by time added, so a
    // file added long ago but edited today carries today's time only in the RECENT_FILE list.
    val idxDate = if (typeFile == TypeFile.RECENT_FILE) {
        cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)
    } else {
        cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED)
    }
    val idxBucketName = cursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME)
    val idxData = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)

    // Each column is checked with isNull before it is read, so a missing value becomes null
    // instead of a default from the typed getter; string fields are then passed through orEmpty.
    while (cursor.moveToNext()) {
        val fileName = if (cursor.isNull(idxFileName)) {
            null
        } else {
            cursor.getString(idxFileName)
        }.orEmpty()
        val fileSize = if (cursor.isNull(idxFileSize)) {
            null
        } else {
            cursor.getLong(idxFileSize)
        }
        val fileDate = if (cursor.isNull(idxDate)) {
            null
        } else {
            cursor.getLong(idxDate)
        }
        val fileFullPath = if (cursor.isNull(idxData)) {
            null
        } else {
            cursor.getString(idxData)
        }.orEmpty()
        val bucketName = if (cursor.isNull(idxBucketName)) {
            null
        } else {
            cursor.getString(idxBucketName)
        }.orEmpty()

        // When DISPLAY_NAME is empty, the name comes from the last segment of the DATA path, for
        // example "/storage/emulated/0/Download/a.zip" gives "a.zip".
        val originalFileName =
            if (fileName.isNotEmpty()) {
                fileName
            } else {
                File(fileFullPath).name
            }

        // parentName prefers the bucket name; if that is empty it uses the path's parent
        // directory, so the path above gives "/storage/emulated/0/Download", and an empty path has
        // no parent and falls through to orEmpty.
        list.add(
            AMCFile(
                path = fileFullPath,
                name = originalFileName,
                date = fileDate.orEmpty(),
                size = fileSize.orEmpty(),
                parentName = bucketName.takeIf { it.isNotEmpty() } ?: File(fileFullPath).parent.orEmpty()
            )
        )
    }

    // The cursor is closed only after the loop has read every row.
    cursor.close()
    return list
}

/**
 * Chooses the cursor for the categories getAllStorageFile does not route elsewhere; any TypeFile
 * other than APK or ARCHIVED returns null.
 */
fun Context.createFileCursor(typeFile: TypeFile): Cursor? {
    return when (typeFile) {
        TypeFile.APK -> {
            apkFileCursor()
        }

        TypeFile.ARCHIVED -> {
            archiveFileCursor()
        }

        else -> null
    }
}

/**
 * Passes the document filter straight through; unlike the TypeFile builders, it has no null branch
 * of its own.
 */
fun Context.createDocumentFileCursor(documentType: DocumentType): Cursor? {
    return documentFileCursor(documentType)
}

fun Context.createRecentFileCursor(recentTimeType: RecentTimeType): Cursor? {
    return recentFileCursor(recentTimeType)
}

/**
 * Unlike getAllStorageFile and searchFile, the media readers keep an empty DISPLAY_NAME as it is
 * and do not fall back to a name taken from the path.
 */
fun Context.getAllMediaImageFile(typeFile: TypeFile): List<AMCFile> {
    val cursor = createMediaCursor(typeFile) ?: return emptyList()
    val listImages = ArrayList<AMCFile>()

    val idxFileName = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
    val idxFileSize = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)
    val idxDate = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED)
    val idxBucketName = cursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME)
    val idxData = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)

    // The count check ends the loop at once on an empty cursor; otherwise moveToNext alone stops
    // it after the last row.
    while (cursor.count > 0 && cursor.moveToNext()) {
        val fileName = if (cursor.isNull(idxFileName)) {
            null
        } else {
            cursor.getString(idxFileName)
        }
        val fileSize = if (cursor.isNull(idxFileSize)) {
            null
        } else {
            cursor.getLong(idxFileSize)
        }
        val fileDate = if (cursor.isNull(idxDate)) {
            null
        } else {
            cursor.getLong(idxDate)
        }
        val fileFullPath = if (cursor.isNull(idxData)) {
            null
        } else {
            cursor.getString(idxData)
        }
        val bucketName = if (cursor.isNull(idxBucketName)) {
            null
        } else {
            cursor.getString(idxBucketName)
        }.orEmpty()

        listImages.add(
            AMCFile(
                path = fileFullPath.orEmpty(),
                name = fileName.orEmpty(),
                date = fileDate.orEmpty(),
                size = fileSize.orEmpty(),
                parentName = bucketName.takeIf { it.isNotEmpty() } ?: File(fileFullPath.orEmpty()).parent.orEmpty()
            )
        )
    }


    cursor.close()
    return listImages
}

/**
 * Works the same way as the image reader, but also reads a duration column and passes it to
 * AMCFile.
 */
fun Context.getAllMediaVideoFile(typeFile: TypeFile): List<AMCFile> {
    val cursor = createMediaCursor(typeFile) ?: return emptyList()
    val listVideos = ArrayList<AMCFile>()

    val idxFileName = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
    // The Video.Media constants here are only column names, so they are looked up by name in
    // whatever cursor createMediaCursor returns for this TypeFile.
    val idxDuration = cursor.getColumnIndex(MediaStore.Video.Media.DURATION)
    val idxFileSize = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)
    val idxDate = cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED)
    val idxData = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
    val idxBucketName = cursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME)


    while (cursor.count > 0 && cursor.moveToNext()) {
        val fileName = if (cursor.isNull(idxFileName)) {
            null
        } else {
            cursor.getString(idxFileName)
        }
        val fileDuration = if (cursor.isNull(idxDuration)) {
            null
        } else {
            cursor.getLong(idxDuration)
        }
        val fileSize = if (cursor.isNull(idxFileSize)) {
            null
        } else {
            cursor.getLong(idxFileSize)
        }
        val fileDate = if (cursor.isNull(idxDate)) {
            null
        } else {
            cursor.getLong(idxDate)
        }
        val fileFullPath = if (cursor.isNull(idxData)) {
            null
        } else {
            cursor.getString(idxData)
        }
        val bucketName = if (cursor.isNull(idxBucketName)) {
            null
        } else {
            cursor.getString(idxBucketName)
        }.orEmpty()
        listVideos.add(
            AMCFile(
                path = fileFullPath.orEmpty(),
                name = fileName.orEmpty(),
                date = fileDate.orEmpty(),
                size = fileSize.orEmpty(),
                duration = fileDuration.orEmpty(),
                parentName = bucketName.takeIf { it.isNotEmpty() } ?: File(fileFullPath.orEmpty()).parent.orEmpty()
            ),
        )
    }

    cursor.close()
    return listVideos
}

/**
 * Reuses the Video.Media names for duration and date-added, which resolve by name in the audio
 * cursor; unlike the image and video loops, this loop has no count check and relies on moveToNext
 * alone.
 */
fun Context.getAllMediaAudioFile(typeFile: TypeFile): List<AMCFile> {
    val cursor = createMediaCursor(typeFile) ?: return emptyList()
    val listAudios = ArrayList<AMCFile>()

    val idxFileName = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
    val idxDuration = cursor.getColumnIndex(MediaStore.Video.Media.DURATION)
    val idxFileSize = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)
    val idxDate = cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED)
    val idxData = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
    val idxBucketName = cursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME)


    while (cursor.moveToNext()) {
        val fileName = if (cursor.isNull(idxFileName)) {
            null
        } else {
            cursor.getString(idxFileName)
        }
        val fileDuration = if (cursor.isNull(idxDuration)) {
            null
        } else {
            cursor.getLong(idxDuration)
        }
        val fileSize = if (cursor.isNull(idxFileSize)) {
            null
        } else {
            cursor.getLong(idxFileSize)
        }
        val fileDate = if (cursor.isNull(idxDate)) {
            null
        } else {
            cursor.getLong(idxDate)
        }
        val fileFullPath = if (cursor.isNull(idxData)) {
            null
        } else {
            cursor.getString(idxData)
        }
        val bucketName = if (cursor.isNull(idxBucketName)) {
            null
        } else {
            cursor.getString(idxBucketName)
        }.orEmpty()

        listAudios.add(
            AMCFile(
                path = fileFullPath.orEmpty(),
                name = fileName.orEmpty(),
                date = fileDate.orEmpty(),
                size = fileSize.orEmpty(),
                duration = fileDuration.orEmpty(),
                parentName = bucketName.takeIf { it.isNotEmpty() } ?: File(fileFullPath.orEmpty()).parent.orEmpty()
            )
        )
    }
    cursor.close()
    return listAudios
}

/**
 * Only IMAGE, VIDEO and AUDIO give a cursor; any other TypeFile returns null, so the three media
 * readers return an empty list for it.
 */
fun Context.createMediaCursor(typeFile: TypeFile): Cursor? {
    return when (typeFile) {
        TypeFile.IMAGE -> {
            imageFileCursor()
        }

        TypeFile.VIDEO -> {
            videoFileCursor()
        }

        TypeFile.AUDIO -> {
            audioFileCursor()
        }

        else -> null
    }
}

// Takes the part of the URI after its authority as the file path, if it points to an archive
private fun getArchiveByPath(uri: Uri): AMCFile {
    // A URI without an authority cannot be split, so it yields AMCFile.EMPTY straight away.
    val dataPath = uri.authority ?: return AMCFile.EMPTY
    val pureFilePath = if (dataPath.isNotEmpty()) {
        val pathStr = uri.toString()
        pathStr.split(dataPath).getOrNull(1)
    } else {
        null
    }
    // Archive detection is delegated to AMCFile.isArchive by building a temporary copy that has
    // only the path set.
    if (pureFilePath == null || !AMCFile.EMPTY.copy(path = pureFilePath).isArchive) {
        return AMCFile.EMPTY
    }
    return AMCFile.EMPTY.copy(path = pureFilePath, name = File(pureFilePath).name)
}

/**
 * Search rows are dated by modification time and read no bucket column, so parentName stays an
 * empty string for every result.
 */
fun Context.searchFile(searchText: String): List<AMCFile> {
    val cursor = searchFileCursor(searchText)

    val list: ArrayList<AMCFile> = arrayListOf()
    if (cursor == null) return list

    val idxFileName = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
    val idxFileSize = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)
    val idxDate = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)
    val idxData = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)

    while (cursor.moveToNext()) {
        val fileName = if (cursor.isNull(idxFileName)) {
            null
        } else {
            cursor.getString(idxFileName)
        }.orEmpty()
        val fileSize = if (cursor.isNull(idxFileSize)) {
            null
        } else {
            cursor.getLong(idxFileSize)
        }
        val fileDate = if (cursor.isNull(idxDate)) {
            null
        } else {
            cursor.getLong(idxDate)
        }
        val fileFullPath = if (cursor.isNull(idxData)) {
            null
        } else {
            cursor.getString(idxData)
        }.orEmpty()

        // This uses the same name fallback as getAllStorageFile: an empty DISPLAY_NAME is replaced
        // by the last segment of the DATA path.
        val originalFileName =
            if (fileName.isNotEmpty()) {
                fileName
            } else {
                File(fileFullPath).name
            }

        list.add(
            AMCFile(
                path = fileFullPath,
                name = originalFileName,
                date = fileDate.orEmpty(),
                size = fileSize.orEmpty(),
                parentName = "",
            )
        )
    }

    cursor.close()
    return list
}
