// Stand-in for AppLovin MAX (MaxAd): never made here, since every MAX load fails.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
    MaxAdFormat getFormat();
    String getNetworkName();
    double getRevenue();
}
