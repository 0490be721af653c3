/*
 * Holds an icon resource id, display text and value string; content defaults to empty.
 */
package vn.bellevik.zipextractor.domain

data class LanguageData(val icon: Int, val text: String, val value: String, val content: String = "")
