// Stand-in for AppLovin MAX (MaxAdViewAdListener): the banner/MREC callbacks.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);
    void onAdCollapsed(MaxAd ad);
}
