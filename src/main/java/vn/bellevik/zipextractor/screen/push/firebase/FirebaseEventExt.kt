/*
 * String constants for analytics: three event names and a group of screen identifiers. Each is a
 * compile-time constant, so its literal value is inlined wherever it is referenced.
 */
package vn.bellevik.zipextractor.screen.push.firebase

object FirebaseEventExt {
    const val EVENT_ALL_RECENT_FILE_SCREEN = "AllRecentFragment"
    const val EVENT_OPEN_LIST_FILE_SELECTED = "EVENT_OPEN_LIST_FILE_SELECTED"
    const val EVENT_OPEN_ZIP_FILE_CONTENT = "EVENT_OPEN_ZIP_FILE_CONTENT"

    const val INTERNAL_SCREEN = "InternalStorageScreen"
    const val IMAGE_SCREEN = "ImageScreen"
    const val MUSIC_SCREEN = "MusicScreen"
    const val DOC_SCREEN = "DocScreen"
    const val VIDEO_SCREEN = "VideoScreen"
    const val SEARCH_SCREEN = "SearchScreen"
    const val ARCHIVE_SCREEN = "ArchiveScreen"
    const val APK_SCREEN = "ApkScreen"
    const val HISTORY_SCREEN = "HistoryScreen"

}
