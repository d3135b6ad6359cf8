// Stand-in for an obfuscated Mobile Ads context holder.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class dm {
    public dm(Context context) {
    }
}
