/*
 * Returns true only for non-empty strings whose every character code lies between 32 and 127
 * inclusive.
 */
@file:JvmName("StringExtKt")

package vn.bellevik.zipextractor.extension

fun String.isAsciiString(): Boolean {
    if (this.isEmpty()) return false
    for (char in this) {
        if (char.code < 32 || char.code > 127) {
            return false
        }
    }
    return true
}
