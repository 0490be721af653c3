/*
 * Declares eight category constants; declaration order fixes each constant's ordinal value.
 */
package vn.bellevik.zipextractor.domain

enum class CategoryEvent {
    ARCHIVED,
    EXTRACTED,
    DOCUMENT,
    AUDIO,
    IMAGE,
    APK,
    VIDEO,
    DOWNLOAD
}
