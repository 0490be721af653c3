/*
 * Copies every AMCFile constructor field except isSelected into a FileEntity, so the password is
 * kept but selection is not.
 */
package vn.bellevik.zipextractor.domain

import vn.bellevik.zipextractor.data.local.database.FileEntity

fun AMCFile.toFileEntity(): FileEntity {
    return FileEntity(
        path = this.path,
        name = this.name,
        size = this.size,
        date = this.date,
        duration = this.duration,
        parentName = this.parentName,
        password = this.password
    )
}
