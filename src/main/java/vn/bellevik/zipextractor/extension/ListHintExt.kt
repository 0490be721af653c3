/*
 * Builds name suggestions for an output file or folder from the given files, with each entry cut
 * to 50 characters and wrapped as an unselected ItemHintAction. The first file, if its name passes
 * isAsciiString, adds its base name plus a date stamp. Up to two passing names follow, and then
 * two generic AMC_ZipExtractor stamps, so the list holds 2 to 5 entries.
 */
package vn.bellevik.zipextractor.extension

import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.ItemHintAction

fun List<AMCFile>.hintListExtractFile(): ArrayList<ItemHintAction> {
    val list = ArrayList<String>()
    if (isNotEmpty()) {
        first().file.let {
            if (it.name.isAsciiString()) {
                // take(50) runs after the stamp is appended, so a long base name pushes the stamp
                // out of the result.
                list.add("${it.nameWithoutExtension}_${System.currentTimeMillis().formatDateTimeExtract()}".take(50))
            }
        }

        // The filter includes the first file again, so its base name also appears without the
        // stamp.
        filter { it.name.isAsciiString() }.take(2)
            .map { list.add(it.file.nameWithoutExtension.take(50)) }
    }
    // These two fixed entries are always added, even when the list is empty.
    list.add("AMC_ZipExtractor_${System.currentTimeMillis().formatDateTimeExtract()}".take(50))
    list.add("AMC_ZipExtractor_${System.currentTimeMillis().formatDateTimeHourExtract()}".take(50))
    return ArrayList(list.map { ItemHintAction(false, it) })
}

fun List<AMCFile>.hintListCompressFile(): ArrayList<ItemHintAction> {
    val list = ArrayList<String>()
    if (isNotEmpty()) {
        first().file.let {
            if (it.name.isAsciiString()) {
                list.add("${it.nameWithoutExtension}_${System.currentTimeMillis().formatDateTimeExtract()}".take(50))
            }
        }
        filter { it.name.isAsciiString() }.take(2)
            .map { list.add(it.file.nameWithoutExtension.take(50)) }
    }
    list.add("AMC_ZipExtractor_${System.currentTimeMillis().formatDateTimeExtract()}".take(50))
    list.add("AMC_ZipExtractor_${System.currentTimeMillis().formatDateTimeHourExtract()}".take(50))
    return ArrayList(list.map { ItemHintAction(false, it) })
}
