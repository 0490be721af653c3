/*
 * Archive formats, each holding the number that toSmartCompressType maps back from.
 */
package vn.dalberen.compress.action

enum class SmartCompressType(val rawValue: Int) {
    ZIP(1),
    SEVEN_ZIP(2),
    TAR(3)
}
