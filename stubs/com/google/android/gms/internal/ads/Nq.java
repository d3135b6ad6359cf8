// Stand-in for the obfuscated Mobile Ads mediation interstitial listener: n the remote listener it reports to.
package com.google.android.gms.internal.ads;

import mediation.InterstitialListener;

public class Nq implements InterstitialListener {
    public Object n;
}
