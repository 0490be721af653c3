/*
 * Gives each screen constant an integer posAds. Several screens share the same value.
 */
package vn.bellevik.zipextractor.domain

enum class ScreenAds(
    val posAds: Int
) { LANGUAGE(0), RECENT(0), STORAGE(4), HISTORY(4), DETAIL_FILE(4), ARCHIVED(1), DOCUMENT(4) }
