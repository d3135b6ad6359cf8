/*
 * Stand-in for Play Core's AppUpdateInfo: how far an update's install has come.
 */
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final int installStatus;

    AppUpdateInfo(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
