/*
 * Holds app-wide constants: storage paths derived from the device's primary external storage
 * directory when the object initializes, MIME type strings for the supported archive formats, and
 * fixed numeric settings used elsewhere.
 */
package vn.bellevik.zipextractor.screen

import android.os.Environment

object Constants {
    const val MODE_THEME_NOT_CONFIG = -99
    const val PREFIX_NAME = "AMC_ZipExtractor"

    /**
     * Equal to PREFIX_NAME; it names the app's own folder under the storage root.
     */
    private const val APP_NAME_FOLDER = "${PREFIX_NAME}"
    const val INTERNAL_STORAGE_TITLE = "Internal storage"
    /**
     * Resolved once when the object initializes. A null or empty path from the platform falls back
     * to the fixed emulated-storage path, so every derived path below has a non-empty root.
     */
    val INTERNAL_STORAGE_PATH: String = Environment.getExternalStorageDirectory().absolutePath
        ?.ifEmpty { "/storage/emulated/0" }
        ?: "/storage/emulated/0"
    const val DOWNLOAD = "Download"
    val INTERNAL_STORAGE_DOWNLOAD = INTERNAL_STORAGE_PATH + "/" + DOWNLOAD

    private const val APP_NAME_FOLDER_EXTRACTED = "Decompressed"
    const val EXTRACTED = "Decompressed"
    /**
     * For a root of /storage/emulated/0 this yields
     * /storage/emulated/0/AMC_ZipExtractor/Decompressed. COMPRESS_PATH and TEMP_PATH follow the
     * same pattern with their own last folder.
     */
    val EXTRACTED_PATH = "$INTERNAL_STORAGE_PATH/$APP_NAME_FOLDER/$APP_NAME_FOLDER_EXTRACTED"

    private const val APP_NAME_FOLDER_COMPRESSED = "Compressed"
    val COMPRESS_PATH =
        "${INTERNAL_STORAGE_PATH}/$APP_NAME_FOLDER/$APP_NAME_FOLDER_COMPRESSED"

    private const val APP_NAME_FOLDER_TEMP = "Downloaded"
    val TEMP_PATH = "${INTERNAL_STORAGE_PATH}/$APP_NAME_FOLDER/$APP_NAME_FOLDER_TEMP"

    val PRIVACY_URL = "https://docs.example/legal/privacy/"
    val TERMS_URL = "https://docs.example/legal/terms/"

    const val MIME_TYPE_ZIP = "application/zip"
    const val MIME_TYPE_7Z = "application/x-7z-compressed"
    const val MIME_TYPE_BZIP = "application/x-bzip"
    const val MIME_TYPE_BZIP_2 = "application/x-bzip2"
    const val MIME_TYPE_GZIP = "application/gzip"
    const val MIME_TYPE_TAR = "application/x-tar"
    const val MIME_TYPE_WIM = "wim"
    const val MIME_TYPE_JAR = "application/java-archive"
    const val MIME_TYPE_RAR = "application/rar"
    const val MIME_TYPE_RAR_COMPRESSED = "application/x-rar-compressed"
    const val MIME_TYPE_VND_RAR = "application/vnd.rar"

    const val TIME_FETCH_REMOTE_CONFIG = 5L

    const val POSITION_ADS_ARCHIVED = 1
    const val POSITION_ADS_RECENT_FILE = 0
    const val POSITION_ADS_INTERNAL_STORAGE = 4
    const val POSITION_ADS_DOCUMENT = 4
    const val POSITION_ADS_DETAILS = 4

    const val SIZE_SHOW_AD_IN_LIST = 6

    const val SIZE_SPLIT = 10

    const val SIZE_SPLIT_DATABASE = 500
}
