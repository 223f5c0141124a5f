// Stand-in for the Samsung Knox SDK class of the same name (the vendor SDK is served by no registry).
// Only the members that the app calls; it behaves as a device without Knox: the API level is -1,
// queries answer false, empty or 0, and settings change nothing.
package com.samsung.android.knox.application;

import android.content.ComponentName;

import com.samsung.android.knox.AppIdentity;

import java.util.ArrayList;
import java.util.List;

public class ApplicationPolicy {
    public boolean clearAppPackageNameFromList() { return false; }
    public boolean addAppPackageNameToWhiteList(String packageName, boolean defaultBlackList) { return false; }
    public boolean isApplicationInstalled(String packageName) { return false; }
    public boolean startApp(String packageName, String className) { return false; }
    public boolean addAppPackageNameToBlackList(String packageName) { return false; }
    public boolean deleteHomeShortcut(String packageName, String homePackageName) { return false; }
    public boolean uninstallApplication(String packageName, boolean keepData) { return false; }
    public boolean wipeApplicationData(String packageName) { return false; }
    public boolean addHomeShortcut(String packageName, String homePackageName) { return false; }
    public boolean getApplicationStateEnabled(String packageName) { return false; }
    public boolean getApplicationUninstallationEnabled(String packageName) { return false; }
    public boolean installApplication(String apkFilePath, boolean installOnSdCard) { return false; }
    public boolean stopApp(String packageName) { return false; }
    /** -1: not applied. */
    public int applyRuntimePermissions(AppIdentity appIdentity, List<String> permissions, int state) { return -1; }
    public boolean addPackagesToForceStopBlackList(List<String> packages) { return false; }
    public boolean removePackagesFromPreventStartBlackList(List<String> packages) { return false; }
    public List<String> addPackagesToPreventStartBlackList(List<String> packages) { return new ArrayList<>(); }
    public void setApplicationUninstallationEnabled(String packageName) {
    }
    public boolean setApplicationUninstallationMode(int mode) { return false; }
    public boolean removePackagesFromClearDataBlackList(List<String> packages) { return false; }
    public boolean removePackagesFromForceStopBlackList(List<String> packages) { return false; }
    public void setApplicationUninstallationDisabled(String packageName) {
    }
    public boolean setDisableApplication(String packageName) { return false; }
    public List<ComponentName> getHomeShortcuts(String homePackageName, boolean includeHotSeat) { return new ArrayList<>(); }
    public boolean setEnableApplication(String packageName) { return false; }
    public int addPackageToBatteryOptimizationWhiteList(AppIdentity appIdentity) { return -1; }
}
