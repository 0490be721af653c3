/*
 * Models files and folders as a sealed family, so a when over RxFile can be exhaustive. Each
 * subclass is a Parcelize class that overrides the shared open properties and also passes the same
 * values up to the base constructor. The subclasses differ only in their type, except FolderFile,
 * which takes a count in place of a size.
 */
package vn.bellevik.zipextractor.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class RxFile(
    open val path: String,
    open val name: String,
    open val date: Long,
    open val size: Long,
    open val duration: Long,
    open val parentName: String,
) :  Parcelable {

    /**
     * FolderFile does not override size, so its count is passed as the base size argument, and
     * reading size returns the count.
     */
    @Parcelize
    class FolderFile(
        override val path: String,
        override val name: String,
        override val date: Long,
        val count: Long,
        override val duration: Long,
        override val parentName: String,
    ) : RxFile(path, name, date, count, duration, parentName)

    @Parcelize
    class MediaFile(
        override val path: String,
        override val name: String,
        override val date: Long,
        override val size: Long,
        override val duration: Long,
        override val parentName: String,
    ) : RxFile(path, name, date, size, duration, parentName)

    @Parcelize
    class MixFile(
        override val path: String,
        override val name: String,
        override val date: Long,
        override val size: Long,
        override val duration: Long,
        override val parentName: String,
    ) : RxFile(path, name, date, size, duration, parentName)

    @Parcelize
    class DocumentFile(
        override val path: String,
        override val name: String,
        override val date: Long,
        override val size: Long,
        override val duration: Long,
        override val parentName: String,
    ) : RxFile(path, name, date, size, duration, parentName)
}
