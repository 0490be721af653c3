package vn.bellevik.zipextractor.screen.google.admob

/**
 * Called once an interstitial is closed (isFailed false) or could not be shown (isFailed true).
 */
interface OnShowAdCompleteListener {
    fun onShowAdComplete(isFailed: Boolean)
}
