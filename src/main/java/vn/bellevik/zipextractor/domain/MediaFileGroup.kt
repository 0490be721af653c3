/*
 * Pairs a group name with an Int size; equality compares both fields.
 */
package vn.bellevik.zipextractor.domain

data class MediaFileGroup(val name: String, val size: Int)
