/*
 * Input for SmartCompress.zipFile: archive type, source paths, password, destination path and
 * level.
 */
package vn.dalberen.compress.action

data class SmartCompressData(
    val compressType: SmartCompressType,
    val listPath: List<String>,
    val password: String,
    val outputPath: String,
    val compressLevel: CompressLevel
)
