/*
 * Maps a stored FileEntity to the domain AMCFile, carrying every field except id and saveAt.
 */
@file:JvmName("FileEntityKt")

package vn.bellevik.zipextractor.data.local.database

import vn.bellevik.zipextractor.domain.AMCFile

fun FileEntity.toZipFile(): AMCFile {
    return AMCFile(
        path = path,
        name = name,
        date = date,
        size = size,
        duration = duration,
        parentName = parentName,
        password = password
    )
}
