// Stand-in for AppLovin MAX (MaxAdViewAdListener): the banner/MREC callbacks.
package com.applovin.mediation

interface MaxAdViewAdListener : MaxAdListener {
    fun onAdExpanded(ad: MaxAd)
    fun onAdCollapsed(ad: MaxAd)
}
