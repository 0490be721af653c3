/*
 * Converts stored numbers back to archive types and levels by matching each enum's rawValue;
 * unknown numbers fall back, so 0 gives ZIP and 6 gives NORMAL.
 */
@file:JvmName("SmartCompressKt")

package vn.dalberen.compress.action

fun Int.toSmartCompressType(): SmartCompressType {
    return when (this) {
        1 -> SmartCompressType.ZIP
        2 -> SmartCompressType.SEVEN_ZIP
        3 -> SmartCompressType.TAR
        else -> SmartCompressType.ZIP
    }
}

fun Int.toCompressLevel(): CompressLevel {
    return when (this) {
        3 -> CompressLevel.FAST
        5 -> CompressLevel.NORMAL
        7 -> CompressLevel.MAXIMUM
        else -> CompressLevel.NORMAL
    }
}
