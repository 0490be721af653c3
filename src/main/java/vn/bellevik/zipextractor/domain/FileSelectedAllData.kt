/*
 * Pairs a current path with a selectedAll flag; equality compares both fields.
 */
package vn.bellevik.zipextractor.domain

data class FileSelectedAllData(val currentPath: String, val selectedAll: Boolean)
