package vn.bellevik.zipextractor.screen.ui.pdf_viewer

import android.graphics.Color

/** Display settings PdfViewerActivity reads; the switches are set from the saved PdfConfigData. */
class PdfConfig private constructor() {
    var enableDarkMode = false
    var enableAnnotationRendering = false
    var enableHorizontalMode = false
    var enableDoubleTapZoom = true
    var showScrollIndicatorPageNumber = true
    var pageSpacing = 8
    var primaryColor = Color.DKGRAY
    var secondaryColor = Color.WHITE
    var backgroundColor = "#E0E0E0"

    class Builder {
        fun build() = PdfConfig()
    }
}
