/*
 * Builds one archive from a list of paths. The chosen type selects which CInfo init method fills
 * in the settings from the password, output path and level. Every resulting field is then passed
 * to Archive.createArchive together with the progress callback, and its Int result is returned
 * unchanged.
 */
package vn.dalberen.compress.action

import vn.dalberen.compress.Archive
import vn.dalberen.compress.ZipCallback
import vn.dalberen.compress.utils.compression.CInfo

object SmartCompress {
    fun zipFile(smartCompressData: SmartCompressData, callback: ZipCallback): Int {
        val listPath = smartCompressData.listPath
        val archive = Archive()
        val info = CInfo()

        when (smartCompressData.compressType) {
            SmartCompressType.ZIP -> {
                info.initZip(smartCompressData.password, smartCompressData.outputPath, smartCompressData.compressLevel.rawValue)
            }

            SmartCompressType.SEVEN_ZIP -> {
                info.init7Z(smartCompressData.password, smartCompressData.outputPath, smartCompressData.compressLevel.rawValue)
            }

            // TAR takes no level; only the password and output path are given.
            SmartCompressType.TAR -> {
                info.initTar(
                    smartCompressData.password,
                    smartCompressData.outputPath
                )
            }
        }

        // The paths go in both as an array and with their count.
        return archive.createArchive(
            info.ArchiveName,
            listPath.toTypedArray(),
            listPath.size,
            info.Level,
            info.Dictionary,
            info.Order,
            info.OrderMode,
            info.SolidIsSpecified,
            info.SolidBlockSize,
            info.Method,
            info.EncryptionMethod,
            info.FormatIndex,
            info.EncryptHeaders,
            info.EncryptHeadersIsAllowed,
            info.Password,
            info.MultiThreadIsAllowed,
            callback
        )
    }
}
