/*
 * Six document type constants: ALL and OTHER plus four specific formats.
 */
package vn.bellevik.zipextractor.domain

enum class DocumentType {
    ALL,
    PDF,
    WORD,
    EXCEL,
    PPT,
    OTHER
}
