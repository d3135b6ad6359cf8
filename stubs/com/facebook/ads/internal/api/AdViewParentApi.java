// Stand-in for Audience Network's ad view parent API (com.facebook.ads.internal.api).
package com.facebook.ads.internal.api;

import android.content.res.Configuration;

public interface AdViewParentApi {
    void onConfigurationChanged(Configuration configuration);
}
