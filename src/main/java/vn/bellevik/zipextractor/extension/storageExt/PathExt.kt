/*
 * Path string checks: root detection by equality with INTERNAL_STORAGE_PATH, and type detection by
 * suffix, which is case-sensitive and false for null.
 */
package vn.bellevik.zipextractor.extension.storageExt

import vn.bellevik.zipextractor.screen.Constants

fun String?.isRootPath() = this == Constants.INTERNAL_STORAGE_PATH

fun String?.isPdf(): Boolean {
    return this?.endsWith(".pdf") == true
}

fun String?.isTypeDocument(): Boolean {
    return this?.endsWith(".pdf") == true || this?.endsWith(".doc") == true || this?.endsWith(
        ".docx"
    ) == true
            || this?.endsWith(".txt") == true || this?.endsWith(".html") == true
}
