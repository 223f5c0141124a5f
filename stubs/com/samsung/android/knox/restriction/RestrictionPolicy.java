// Stand-in for the Samsung Knox SDK class of the same name (the vendor SDK is served by no registry).
// Only the members that the app calls; it behaves as a device without Knox: the API level is -1,
// queries answer false, empty or 0, and settings change nothing.
package com.samsung.android.knox.restriction;

import android.os.Bundle;

public class RestrictionPolicy {
    public boolean allowFactoryReset(boolean allow) { return false; }
    public boolean allowStopSystemApp(boolean allow) { return false; }
    public boolean allowWallpaperChange(boolean allow) { return false; }
    public boolean isWallpaperChangeAllowed() { return false; }
    public boolean isScreenCaptureEnabled(boolean showMsg) { return false; }
    public boolean isSettingsChangesAllowed(boolean showMsg) { return false; }
    public boolean setMicrophoneState(boolean enable) { return false; }
    public boolean allowDeveloperMode(boolean allow) { return false; }
    public boolean allowSafeMode(boolean allow) { return false; }
    public boolean setCameraState(boolean enable) { return false; }
    public boolean allowSettingsChanges(boolean allow) { return false; }
    public boolean setBackup(boolean enable) { return false; }
    public boolean setAllowedFOTAVersion(String version, Bundle extras) { return false; }
    public boolean allowUsbHostStorage(boolean allow) { return false; }
    public boolean allowBluetooth(boolean allow) { return false; }
    public boolean setUsbDebuggingEnabled(boolean enable) { return false; }
    public boolean allowLockScreenView(int view, boolean allow) { return false; }
    public boolean allowFirmwareRecovery(boolean allow) { return false; }
    public boolean setCellularData(boolean enable) { return false; }
    public boolean isSmartClipModeAllowed() { return false; }
    public boolean setScreenCapture(boolean enable) { return false; }
    public boolean allowStatusBarExpansion(boolean allow) { return false; }
}
