// Stand-in for Facebook Audience Network (Ad): what every ad is.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
    boolean isAdInvalidated();
    void destroy();
}
