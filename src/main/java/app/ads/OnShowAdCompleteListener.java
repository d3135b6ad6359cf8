/*
 * Called by showAd and its show callbacks once the ad flow has ended.
 */
package app.ads;

public interface OnShowAdCompleteListener {
    void onShowAdComplete();
}
