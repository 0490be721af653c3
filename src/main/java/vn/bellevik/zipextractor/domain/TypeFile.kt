/*
 * Seven file categories. toTitle gives RECENT_FILE an empty title through its else branch.
 */
package vn.bellevik.zipextractor.domain

enum class TypeFile {
    AUDIO,
    DOCUMENT,
    RECENT_FILE,
    IMAGE,
    VIDEO,
    ARCHIVED,
    APK
}
