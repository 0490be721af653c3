/*
 * Marks Int types, properties and parameters that hold a bottom-tab index, and is kept only in
 * source.
 */
package vn.bellevik.zipextractor.screen.ui.main.bottom_view

@Target(AnnotationTarget.TYPE, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class TabIndex
