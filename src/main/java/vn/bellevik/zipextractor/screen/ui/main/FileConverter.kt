/*
 * Contract each converter here meets: map one non-null input into FileViewType rows.
 */
package vn.bellevik.zipextractor.screen.ui.main

interface FileConverter<in T : Any> {
    fun convert(data: T): List<FileViewType>
}
