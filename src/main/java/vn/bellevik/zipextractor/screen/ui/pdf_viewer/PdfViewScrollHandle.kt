package vn.bellevik.zipextractor.screen.ui.pdf_viewer

import android.content.Context
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle

/** The library's scroll handle in the given colours; the page number shows only when asked. */
class PdfViewScrollHandle(context: Context, primaryColor: Int, secondaryColor: Int, showPageNumber: Boolean) :
    DefaultScrollHandle(context) {
    init {
        setBackgroundColor(primaryColor)
        setTextColor(if (showPageNumber) secondaryColor else primaryColor)
    }
}
