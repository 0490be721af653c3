/*
 * Glide extensions that load text or resource-id sources, file thumbnails, bitmaps and drawables
 * into image views, most of them center-cropped and some with rounded corners. The loadUrlRadius
 * variants only choose a corner radius and pass it to the matching two-argument loader.
 * loadThumbnailPdf renders page one of a PDF into a bitmap itself and then hands it to
 * loadImageBitmap, so the display path ends in Glide like the rest.
 */
package vn.bellevik.zipextractor.extension

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import timber.log.Timber
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.config.GlideApp
import vn.bellevik.zipextractor.domain.AMCFile
import java.io.File

@SuppressLint("CheckResult")
fun ImageView.loadUrl(url: String) {
    GlideApp.with(this).load(url).into(this)
}

@SuppressLint("CheckResult")
fun ImageView.loadUrl(url: Int) {
    GlideApp.with(this).load(url).into(this)
}

/**
 * A radius of zero or below, including the default of -1, is replaced by the size_8dp dimension in
 * pixels.
 */
fun ImageView.loadUrlRadius(amcFile: AMCFile, radius: Int = -1) {
    val radiusTemp = if (radius <= 0) {
        context.resources.getDimensionPixelSize(R.dimen.size_8dp)
    } else {
        radius
    }
    loadUrl(amcFile, radiusTemp)
}

@SuppressLint("CheckResult")
fun ImageView.loadUrl(amcFile: AMCFile, radius: Int) {
    // Loads the thumbnail source of the file, not its path, and shows ic_file_default if that load
    // fails.
    GlideApp.with(context).load(amcFile.imageThumbnail).transform(RoundedCorners(radius))
        .centerCrop().error(R.drawable.ic_file_default)
        .into(this)
}

@SuppressLint("CheckResult")
fun ImageView.loadUrlVideo(amcFile: AMCFile, radius: Int) {
    GlideApp.with(context).load(amcFile.path).transform(RoundedCorners(radius)).centerCrop()
        .error(R.drawable.ic_file_default)
        .into(this)
}

fun ImageView.loadUrlRadius(url: String, radius: Int = -1) {
    val radiusTemp = if (radius <= 0) {
        context.resources.getDimensionPixelSize(R.dimen.size_8dp)
    } else {
        radius
    }
    loadUrl(url, radiusTemp)
}

fun ImageView.loadUrl(url: String, radius: Int) {
    // RESOURCE disk caching stores only the transformed image, not the original source data.
    GlideApp.with(this).load(url).transform(RoundedCorners(radius)).centerCrop()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .into(this)
}

fun ImageView.loadImageBitmap(bitmap: Bitmap?) {
    GlideApp.with(this).load(bitmap).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .into(this)
}

/**
 * Uses the fixed size_8dp radius and falls back to icon_apk_default when the drawable fails to
 * load.
 */
fun ImageView.loadAPK(drawable: Drawable?) {
    val radiusTemp = context.resources.getDimensionPixelSize(R.dimen.size_8dp)
    GlideApp.with(this).load(drawable).transform(RoundedCorners(radiusTemp)).centerCrop()
        .error(R.drawable.icon_apk_default)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(this)
}

// Shows the first page of the PDF as thumbnail, or the PDF icon if it can't be rendered.
fun AppCompatImageView.loadThumbnailPdf(path: String) {
    val file = File(path)
    // Blank paths, empty, missing or unreadable files get the PDF icon without opening a renderer.
    if (path.isBlank() || file.length() == 0L || !file.exists() || !file.canRead()) {
        setImageResource(R.drawable.ic_pdf)
        return
    }
    try {
        // use closes the descriptor after the renderer and page are closed by the inner finally
        // blocks.
        context.contentResolver.openFileDescriptor(Uri.fromFile(File(path)), "r")?.use {
            val pdfRenderer = PdfRenderer(it)
            try {
                // An out-of-range page or a bad document throws here and lands in the catch below.
                val currentPage = pdfRenderer.openPage(0)
                try {
                    // The bitmap takes the page's own width and height, so large pages give large
                    // bitmaps.
                    val bitmap = Bitmap.createBitmap(
                        currentPage.width, currentPage.height, Bitmap.Config.ARGB_8888
                    )
                    currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    loadImageBitmap(bitmap)
                } finally {
                    currentPage.close()
                }
            } finally {
                pdfRenderer.close()
            }
        }
    } catch (exception: Exception) {
        // Any failure while opening or rendering leaves the PDF icon in place and logs the error.
        setImageResource(R.drawable.ic_pdf)
        Timber.e(exception)
    }
}
