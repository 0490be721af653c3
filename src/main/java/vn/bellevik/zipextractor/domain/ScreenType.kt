/*
 * Two display kinds: DIALOG and SCREEN.
 */
package vn.bellevik.zipextractor.domain

enum class ScreenType {
    DIALOG,
    SCREEN,
}
