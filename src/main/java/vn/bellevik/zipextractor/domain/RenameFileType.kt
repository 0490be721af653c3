/*
 * Two rename scopes. toRenameFileType maps 1 to SAME_FILE and any other Int to ALL.
 */
package vn.bellevik.zipextractor.domain

enum class RenameFileType {
    ALL,
    SAME_FILE
}
