/*
 * Declares exactly two mode constants, LIST and GROUP, in that order.
 */
package vn.bellevik.zipextractor.domain

enum class MediaFileType {
    LIST,
    GROUP
}
