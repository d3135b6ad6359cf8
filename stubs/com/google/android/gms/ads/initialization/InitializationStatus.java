/*
 * Stand-in for Google Mobile Ads' InitializationStatus: what initialisation hands its listener.
 * The app reads nothing from it.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
