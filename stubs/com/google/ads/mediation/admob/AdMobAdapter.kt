// Stand-in for Google Mobile Ads mediation (AdMobAdapter): only names the network extras' adapter.
package com.google.ads.mediation.admob

class AdMobAdapter
