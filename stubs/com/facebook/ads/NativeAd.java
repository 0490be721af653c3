// Stand-in for Facebook Audience Network (NativeAd): its load always fails with no fill, so it never has content.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import java.util.List;

public class NativeAd extends FanAd {
    public NativeAd(Context context, String placementId) { super(placementId); }

    public String getAdvertiserName() { return null; }
    public String getAdBodyText() { return null; }
    public String getAdSocialContext() { return null; }
    public String getAdCallToAction() { return null; }
    public String getSponsoredTranslation() { return null; }
    public boolean hasCallToAction() { return false; }
    public void registerViewForInteraction(View view, MediaView mediaView, List<View> clickableViews) {}
    public void unregisterView() {}
}
