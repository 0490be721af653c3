/*
 * Holds extension helpers that turn enums and integer codes into titles, rename and document
 * types, and fragments. Unknown integers fall back to the ALL constants. Each CategoryEvent opens
 * one of four fragment classes.
 */
@file:JvmName("RxFileKt")

package vn.bellevik.zipextractor.domain

import androidx.fragment.app.Fragment
import vn.bellevik.zipextractor.screen.Constants
import vn.bellevik.zipextractor.screen.ui.document_file.DocumentFileFragment
import vn.bellevik.zipextractor.screen.ui.internal_storage.InternalStorageFragment
import vn.bellevik.zipextractor.screen.ui.media_file.MediaFileFragment
import vn.bellevik.zipextractor.screen.ui.mix_file.MixFileFragment

/**
 * RECENT_FILE and any other unlisted constant fall to else and get an empty title.
 */
fun TypeFile.toTitle() = when (this) {
    TypeFile.IMAGE -> "Images"
    TypeFile.VIDEO -> "Videos"
    TypeFile.AUDIO -> "Musics"
    TypeFile.DOCUMENT -> "Docs"
    TypeFile.APK -> "APKs"
    TypeFile.ARCHIVED -> "Archives"
    else -> ""
}

fun Int.toRenameFileType() =
    when (this) {
        1 -> RenameFileType.SAME_FILE
        else -> RenameFileType.ALL
    }


/**
 * Codes 1 to 5 map to specific types. 0, negatives and anything above 5 give ALL.
 */
fun Int.toDocumentType() =
    when (this) {
        1 -> DocumentType.PDF
        2 -> DocumentType.WORD
        3 -> DocumentType.EXCEL
        4 -> DocumentType.PPT
        5 -> DocumentType.OTHER
        else -> DocumentType.ALL
    }


/**
 * Image and video open MediaFileFragment. Audio, APK and archived share MixFileFragment, each with
 * its own TypeFile. Download and extracted open InternalStorageFragment with a title and a path
 * from Constants.
 */
fun CategoryEvent.openFragment(): Fragment =
    when (this) {
        CategoryEvent.IMAGE -> MediaFileFragment.newInstance(TypeFile.IMAGE)
        CategoryEvent.VIDEO -> MediaFileFragment.newInstance(TypeFile.VIDEO)
        CategoryEvent.DOCUMENT -> DocumentFileFragment.newInstance()
        CategoryEvent.AUDIO -> MixFileFragment.newInstance(TypeFile.AUDIO)
        CategoryEvent.APK -> MixFileFragment.newInstance(TypeFile.APK)
        CategoryEvent.ARCHIVED -> MixFileFragment.newInstance(TypeFile.ARCHIVED)
        CategoryEvent.DOWNLOAD -> InternalStorageFragment.newInstance(
            "Download",
            Constants.INTERNAL_STORAGE_DOWNLOAD
        )

        CategoryEvent.EXTRACTED -> InternalStorageFragment.newInstance(
            "Decompressed",
            Constants.EXTRACTED_PATH
        )
    }
