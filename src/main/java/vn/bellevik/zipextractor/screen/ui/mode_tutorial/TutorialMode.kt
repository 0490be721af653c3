/*
 * Lists three kinds of tutorial step: TUTORIAL, AD and SETTING.
 */
package vn.bellevik.zipextractor.screen.ui.mode_tutorial

enum class TutorialMode {
    TUTORIAL, AD, SETTING
}
