/*
 * Holds an icon id, a name and a path. showIconNext is a var, so it can change after creation.
 */
package vn.bellevik.zipextractor.domain

data class StoragePath(
    val icon: Int,
    val name: String,
    val path: String,
    var showIconNext: Boolean
)
