/*
 * Stand-in for Play Core's AppUpdateManager: in-app updates are not rebuilt; no update is ever
 * available, so none is ever downloaded and completing one installs nothing.
 */
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.tasks.Task;

public class AppUpdateManager {
    AppUpdateManager() {
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(new AppUpdateInfo(InstallStatus.UNKNOWN));
    }

    public Task<Void> completeUpdate() {
        return new Task<>(null);
    }
}
