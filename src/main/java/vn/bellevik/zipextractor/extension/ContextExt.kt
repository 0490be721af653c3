/*
 * Collects Context and Activity extension helpers that the screens call for cache cleanup, sharing
 * files, reading assets, permission and network checks, APK label lookup, archive detection, media
 * rescans and opening store pages, settings or other apps. Most launching helpers build an Intent
 * and send it through the safedk_ start wrappers at the bottom, which log the call and drop a null
 * intent. The PDF helpers chain applicationIsInstall, openOnCHPlay and rescanPath. The only shared
 * state is the extract_cache folder under cacheDir, which getCacheFileExtract names and
 * deleteCache wipes.
 */
package vn.bellevik.zipextractor.extension

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.safedk.android.utils.Logger

import java.io.File
import java.io.IOException

import timber.log.Timber

import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.ApkFile
import vn.bellevik.zipextractor.screen.utils.ToastUtil

/**
 * Only builds the File object; the folder is not created here, so callers must create it before
 * writing into it.
 */
fun Context.getCacheFileExtract(): File {
    return File(this.cacheDir, "extract_cache")
}

fun Context.deleteCache() {
    // Removes the folder with all its contents; the Boolean result is ignored, so a partial or
    // failed delete goes unnoticed.
    getCacheFileExtract().deleteRecursively()
}

fun Context.colorList(id: Int): ColorStateList {
    // Resolves the color resource once and wraps it, so every view state gets the same color.
    return ColorStateList.valueOf(ContextCompat.getColor(this, id))
}

fun Context.openAppSystemSettings() {
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    // The package named in this URI is fixed, so the screen opened is for that package rather than
    // this.packageName.
    val uri = Uri.fromParts("package", "com.rarextractor.zipopener.unzip.unrar", null)
    intent.data = uri
    safedk_Context_startActivity(intent)
}

fun Context.openAppNotificationSettings() {
    val intent = Intent()
    when {
        // From API 26 the dedicated notification screen takes the package as an extra; older
        // levels fall back to the app details screen addressed by a package: URI.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, this.packageName)
        }
        else -> {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:" + this.packageName)
        }
    }
    try {
        safedk_Context_startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.e(e)
    }
}

fun isAndroidR(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

fun isAndroid13(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

/**
 * Uses <=, so it is true on O and every earlier level, unlike the other helpers, which test for a
 * level and later.
 */
fun isAndroid8(): Boolean = Build.VERSION.SDK_INT <= Build.VERSION_CODES.O

fun isAndroidQ(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

fun Activity.shareMultipleZipFile(amcFiles: List<AMCFile>) {
    val listUri = arrayListOf<Uri>()
    amcFiles.forEach {
        // Each path goes through FileProvider, so a path outside the provider's configured roots
        // throws and aborts the whole share.
        val contentUri = getUriFromUrl(this, it.path)
        listUri.add(contentUri)
    }
    shareWithUri(listUri)
}

fun Activity.shareMultipleFile(filePath: String) {
    val listUri = arrayListOf<Uri>()
    val contentUri = getUriFromUrl(this, filePath)
    // A single file still goes through the multiple-send path, as a one-element list.
    listUri.add(contentUri)
    shareWithUri(listUri)
}

private fun Activity.shareWithUri(listUri: ArrayList<Uri>) {
    val shareIntent = Intent().apply {
        action = Intent.ACTION_SEND_MULTIPLE
        // The wildcard type lets the chooser offer targets for mixed file kinds in one share.
        type = "*/*"
        putParcelableArrayListExtra(Intent.EXTRA_STREAM, listUri)
    }
    try {
        safedk_Activity_startActivity(
            Intent.createChooser(
                shareIntent,
                getString(R.string.app_name)
            )
        )
    } catch (e: ActivityNotFoundException) {
        // A missing message shows an empty toast rather than none.
        ToastUtil.showToast(this, e.message ?: "")
    }
}

private fun getUriFromUrl(context: Context, url: String): Uri {
    // FileProvider.getUriForFile throws IllegalArgumentException when the file lies outside the
    // paths configured for this authority.
    return FileProvider.getUriForFile(
        context,
        "com.rarextractor.zipopener.unzip.unrar.provider",
        File(url)
    )
}

fun Context.shareApp() {
    val shareText =
        "https://play.google.com/store/apps/details?id=$packageName"
    val shareBody = """
Zip Rar Extractor, Compress file (Zip,7z,Tar)
DOWNLOAD NOW
 $shareText
""".trimIndent()
    val shareIntent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        putExtra(Intent.EXTRA_TEXT, shareBody)
    }
    try {
        safedk_Context_startActivity(
            Intent.createChooser(
                shareIntent,
                getString(R.string.app_name)
            )
        )
    } catch (e: ActivityNotFoundException) {
        ToastUtil.showToast(this, e.message ?: "")
    }
}

/**
 * An IOException, such as a missing asset, returns "", so callers cannot tell a failed read from
 * an empty file.
 */
fun Context.loadJSONFromAsset(fileName: String): String {
    var json = ""
    try {
        val inputStream = assets.open(fileName)
        json = inputStream.bufferedReader().use { it.readText() }
    } catch (ex: IOException) {
        ex.printStackTrace()
        return ""
    }
    return json
}

fun Context.isAcceptStoragePermission(): Boolean {
    return when {
        // From API 30 only all-files access counts; the two legacy storage permissions are not
        // checked there.
        isAndroidR() -> {
            Environment.isExternalStorageManager()
        }
        else -> {
            hasPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }
    }
}

/**
 * Stops at the first permission not granted; an empty array returns true.
 */
fun Context.hasPermissions(permissions: Array<String>): Boolean {
    for (permission in permissions) {
        if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
    }
    return true
}

fun Context.getAPKInfo(fileAPKPath: String): ApkFile {
    val fileNameDefault = File(fileAPKPath).name
    // On API 33 and later the archive is never parsed; the result holds no icon and only the file
    // name.
    if (isAndroid13()) {
        return ApkFile(null, fileNameDefault)
    }
    return try {
        val info = packageManager.getPackageArchiveInfo(
            fileAPKPath,
            0
        ) ?: return ApkFile(null, fileNameDefault)
        // Point the archive's application info at the file so icon and label can be loaded
        info.applicationInfo?.sourceDir = fileAPKPath
        info.applicationInfo?.publicSourceDir = fileAPKPath
        ApkFile(
            info.applicationInfo?.loadIcon(packageManager),
            info.applicationInfo?.loadLabel(packageManager).toString().ifBlank { fileNameDefault }
        )
    } catch (e: IllegalArgumentException) {
        // Every caught failure returns a blank name, not fileNameDefault, unlike the null-info
        // case above.
        ApkFile(null, "")
    } catch (e: SecurityException) {
        ApkFile(null, "")
    } catch (e: Exception) {
        ApkFile(null, "")
    }
}

fun String.isMimeTypeArchive(itemPath: String): Boolean {
    // True when either the path's ending or the receiver's MIME type matches; the endings include
    // the dot and are case sensitive, so "A.ZIP" matches only through its MIME type.
    return itemPath.endsWith(".wim")
            || itemPath.endsWith(".tar")
            || itemPath.endsWith(".rar")
            || itemPath.endsWith(".zip")
            || itemPath.endsWith(".7z")
            || itemPath.endsWith(".bz2")
            || itemPath.endsWith(".bzip2")
            || itemPath.endsWith(".tbz2")
            || itemPath.endsWith(".tbz")
            || itemPath.endsWith(".gz")
            || itemPath.endsWith(".gzip")
            || itemPath.endsWith(".tgz")
            || itemPath.endsWith(".swm")
            || itemPath.endsWith(".xz")
            || itemPath.endsWith(".txz")
            || itemPath.endsWith(".zipx")
            || this == "application/zip"
            || this == "application/rar"
            || this == "application/x-rar-compressed"
            || this == "application/x-7z-compressed"
            || this == "application/x-tar"
            || this == "application/x-bzip"
            || this == "application/x-bzip2"
            || this == "application/gzip"
            || this == "application/vnd.rar"
            || this == "application/x-zip"
            || this == "application/x-zip-compressed"
            || this == "application/x-xz"
            || this == "application/x-gzip"
            || this == "application/x-gtar"
            || this == "application/x-lha"
            || this == "application/x-compress"
            || this == "application/x-lzh"
            || this == "application/x-compressed"
            || this == "application/multipart/x-zip"
            || this == "application/x-arj"
}

/**
 * Wraps the single path in a list so the counting logic in rescanPaths handles it.
 */
fun Context.rescanPath(path: String, callback: (() -> Unit)? = null) {
    rescanPaths(arrayListOf(path), callback)
}

fun Context.rescanPaths(paths: List<String>, callback: (() -> Unit)? = null) {
    // An empty list would never produce a scan callback, so the callback runs at once and the scan
    // is skipped.
    var cnt = paths.size
    if (cnt == 0) {
        callback?.invoke()
        return
    }

    // The callback runs once every path has been scanned
    MediaScannerConnection.scanFile(applicationContext, paths.toTypedArray(), null) { s: String, uri: Uri? ->
        cnt--
        if (cnt == 0) {
            callback?.invoke()
        }
    }
}

fun Context.openCHPlayForceUpdate() {
    // A forced update opens the same store listing as rating.
    rateOnCHPlay()
}

fun Context.rateOnCHPlay() {
    try {
        // The market: scheme is tried first; if no app handles it, the https listing for the same
        // package opens instead.
        safedk_Context_startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.rarextractor.zipopener.unzip.unrar")
            )
        )
    } catch (e: ActivityNotFoundException) {
        safedk_Context_startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.rarextractor.zipopener.unzip.unrar")
            )
        )
    }
}

fun Context?.isNetworkConnected(): Boolean {
    val context = this ?: return false
    // A missing or unexpected service counts as offline, as does a null context.
    val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false

    val activeNetwork = connMgr.activeNetwork
    // Online means an active network whose capabilities can still be read; validation or internet
    // capability is not checked.
    return activeNetwork != null && connMgr.getNetworkCapabilities(activeNetwork) != null
}

fun Context?.isPostNotificationAllow(): Boolean {
    // A null context reports notifications as allowed, as does any level below API 33, where no
    // runtime permission is checked.
    val context = this ?: return true
    if (isAndroid13() && ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        return false
    }
    return true
}

fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo =
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
            // API 33 and later take flags wrapped as PackageInfoFlags, widened to Long; an
            // uninstalled package throws NameNotFoundException on both branches.
            getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
        }
        else -> {
            @Suppress("DEPRECATION")
            getPackageInfo(packageName, flags)
        }
    }

fun Context.applicationIsInstall(packageName: String): Boolean {
    var isInstalled = false
    try {
        val packageInfo: PackageInfo = packageManager.getPackageInfoCompat(packageName)
        val applicationInfo: ApplicationInfo? = packageInfo.applicationInfo
        // An installed but disabled app counts as not installed.
        isInstalled = applicationInfo != null && applicationInfo.enabled
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return isInstalled
}

fun Context.openOnCHPlay(packageName: String) {
    try {
        safedk_Context_startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$packageName")
            )
        )
    } catch (e: ActivityNotFoundException) {
        safedk_Context_startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
        )
    }
}

fun getPdfReaderApp(): String {
    return "com.ccma.pdf.reader.pdfviewer"
}

fun Context?.openPdfReaderApp(path: String) {
    val context = this ?: return
    val packageId = getPdfReaderApp()
    // If the app is missing, its store page opens and nothing is launched.
    if (!context.applicationIsInstall(packageId)) {
        context.openOnCHPlay(packageId)
        return
    }
    // Touches the file and starts a media rescan; the scan is asynchronous and the launch below
    // does not wait for it.
    File(path).setLastModified(System.currentTimeMillis())
    context.rescanPath(path)
    val intent = Intent(Intent.ACTION_MAIN).apply {
        // Starts a named activity in the other package directly and passes the file path as an
        // extra.
        setClassName(packageId, "com.ccam.pdfreader.ui.splash.SplashActivity")
        putExtra("EXTRA_PATH", path)
    }
    context.safedk_Context_startActivity(intent)
}

fun getPdfSignApp(): String {
    return "com.cma.pdf.pdffiller.sign.fill"
}

fun Context?.openPdfSignApp(path: String) {
    val context = this ?: return
    val packageId = getPdfSignApp()
    if (!context.applicationIsInstall(packageId)) {
        context.openOnCHPlay(packageId)
        return
    }
    // A blank path skips the touch and rescan but is still passed as the extra.
    if (path.isNotBlank()) {
        File(path).setLastModified(System.currentTimeMillis())
        context.rescanPath(path)
    }

    val intent = Intent(Intent.ACTION_MAIN).apply {
        setClassName(packageId, "vn.bellevik.pdffill.pdfsign.features.ui.common.SplashActivity")
        putExtra("EXTRA_PATH", path)
    }
    context.safedk_Context_startActivity(intent)
}

fun Context.openLink(url: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    try {
        // Uri.parse is inside the try, but only ActivityNotFoundException is caught; any other
        // failure propagates.
        intent.data = Uri.parse(url)
        safedk_Context_startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.e(e)
    }
}

fun Activity.safedk_Activity_startActivity(intent: Intent?) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
    // A null intent is logged but not started.
    intent ?: return
    startActivity(intent)
}

fun Context.safedk_Context_startActivity(intent: Intent?) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
    intent ?: return
    startActivity(intent)
}
