/*
 * Immutable bundle of update flags plus a document and media type; every field has a default, so a
 * sender names only what differs, e.g. UpdateHomeEvent(needUpdateRecent = false).
 */
package vn.bellevik.zipextractor.config.rx

import vn.bellevik.zipextractor.domain.DocumentType
import vn.bellevik.zipextractor.domain.MediaFileType

data class UpdateHomeEvent(
    val needUpdateRecent: Boolean = true,
    val updateOnlyRecentFile: Boolean = false,
    val updateCurrentScreen: Boolean = true,
    val documentType: DocumentType = DocumentType.ALL,
    val mediaFileType: MediaFileType = MediaFileType.LIST,
    val updateFromDeleteRename: Boolean = false,
)
