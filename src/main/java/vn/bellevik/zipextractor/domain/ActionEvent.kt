/*
 * File actions whose rawValue is stored as a history row type, so existing codes must stay fixed.
 */
package vn.bellevik.zipextractor.domain

enum class ActionEvent(val rawValue: Int) {
    COMPRESS(0),
    EXTRACT(1),
    DELETE(2),
    RENAME(3),
    DOWNLOAD(4)
}
