/*
 * Adapts AudienceNetworkActivity to AudienceNetworkActivityApi: each interface callback is
 * forwarded to a matching static access method on the wrapped activity, passing that activity plus
 * the callback's arguments. No state is kept besides the activity reference, so the calls run in
 * whatever order the caller makes them.
 */
package com.facebook.ads;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import com.facebook.ads.internal.api.AudienceNetworkActivityApi;

public final class b_2 implements AudienceNetworkActivityApi {
    public final AudienceNetworkActivity a;

    /**
     * The wrapped activity receives every forwarded call; it is stored as given.
     */
    public b_2(AudienceNetworkActivity activity) {
        this.a = activity;
    }

    @Override
    public final void finish(int reason) {
        // The reason argument is not forwarded; only the activity is passed.
        AudienceNetworkActivity.access$601(this.a);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        AudienceNetworkActivity.access$1101(this.a, requestCode, resultCode, intent);
    }

    @Override
    public final void onBackPressed() {
        AudienceNetworkActivity.access$801(this.a);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        AudienceNetworkActivity.access$901(this.a, configuration);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        AudienceNetworkActivity.access$001(this.a, bundle);
    }

    @Override
    public final void onDestroy() {
        AudienceNetworkActivity.access$701(this.a);
    }

    @Override
    public final void onPause() {
        AudienceNetworkActivity.access$201(this.a);
    }

    @Override
    public final void onResume() {
        AudienceNetworkActivity.access$301(this.a);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        AudienceNetworkActivity.access$501(this.a, bundle);
    }

    @Override
    public final void onStart() {
        AudienceNetworkActivity.access$101(this.a);
    }

    @Override
    public final void onStop() {
        AudienceNetworkActivity.access$401(this.a);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Returns the delegate's result unchanged, so the activity decides whether the touch
        // counts as handled.
        return AudienceNetworkActivity.access$1001(this.a, motionEvent);
    }
}
