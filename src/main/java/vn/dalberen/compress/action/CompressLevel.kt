/*
 * Compression levels, each holding the number handed to the archive settings.
 */
package vn.dalberen.compress.action

enum class CompressLevel(val rawValue: Int) {
    FAST(3),
    NORMAL(5),
    MAXIMUM(7)
}
