/*
 * Extension on MainActivity whose body is empty, so calling it has no effect.
 */
package vn.bellevik.zipextractor.screen.ui.main

fun MainActivity.setupPushLocal() {
}
