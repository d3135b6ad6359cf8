// Stand-in for the Mobile Ads mediation adapter base (com.google.ads.mediation).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
