/*
 * Maps an archive entry's path to a drawable by testing its ending against fixed suffix groups in
 * order. The first match wins, and anything unmatched gets the default icon.
 */
@file:JvmName("ZipFileContentViewHolderKt")

package vn.bellevik.zipextractor.screen.ui.main.view_holder

import vn.bellevik.zipextractor.R
import vn.dalberen.extract.data.ArchiveItemsList

fun ArchiveItemsList.ArchiveItem.getThumbnail(): Int {
    // Throws a NullPointerException when itemPath is null; the whole path is tested, not a parsed
    // extension.
    val ext = this.itemPath!!

    // Matching is case-sensitive and needs no dot. For example, "photo.JPG" falls through to
    // ic_file_default, while "a.docx" ends with "docx" and gets ic_docx.
    return if (ext.endsWith("jpg") ||
        ext.endsWith("png") ||
        ext.endsWith("jpeg") ||
        ext.endsWith("avif") ||
        ext.endsWith("tiff") ||
        ext.endsWith("gif")
    ) {
        R.drawable.icon_images
    } else if (
        ext.endsWith("3gpp") ||
        ext.endsWith("ogg") ||
        ext.endsWith("wav") ||
        ext.endsWith("mpeg") ||
        ext.endsWith("aac") ||
        ext.endsWith("webm") ||
        ext.endsWith("opus") ||
        ext.endsWith("midi") ||
        ext.endsWith("x-midi") ||
        ext.endsWith("mp3") ||
        ext.endsWith("mp4")
    ) {
        // Paths ending in mp4 or webm also land on the audio icon.
        R.drawable.ic_audio
    } else if (
        ext.endsWith("xls") || ext.endsWith("xlsx")
    ) {
        R.drawable.ic_xlsx
    } else if (ext.endsWith("apk")) {
        R.drawable.icon_apk
    } else if (
        ext.endsWith("ppt") || ext.endsWith("pptx")
    ) {
        R.drawable.ic_ppt
    } else if (ext.endsWith("pdf")) {
        R.drawable.ic_pdf
    } else if (
        ext.endsWith("doc") || ext.endsWith("docx")
    ) {
        R.drawable.ic_docx
    } else if (ext.endsWith("zip")) {
        R.drawable.ic_zip
    } else if (ext.endsWith("rar")) {
        R.drawable.ic_rar
    } else if (ext.endsWith("tar")) {
        R.drawable.ic_tar
    } else if (ext.endsWith("7z")) {
        R.drawable.ic_7zip
    } else if (ext.endsWith("csv") || ext.endsWith("js") || ext.endsWith("css")) {
        R.drawable.ic_txt
    } else {
        R.drawable.ic_file_default
    }
}
