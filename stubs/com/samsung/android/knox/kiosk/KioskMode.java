// Stand-in for the Samsung Knox SDK class of the same name (the vendor SDK is served by no registry).
// Only the members that the app calls; it behaves as a device without Knox: the API level is -1,
// queries answer false, empty or 0, and settings change nothing.
package com.samsung.android.knox.kiosk;

import java.util.ArrayList;
import java.util.List;

public class KioskMode {
    public boolean allowEdgeScreen(int edgeFunctions, boolean allow) { return false; }
    public void disableKioskMode(KioskSetting setting) {
    }
    public boolean isKioskModeEnabled() { return false; }
    public boolean hideSystemBar(boolean hide) { return false; }
    public List<Integer> allowHardwareKeys(List<Integer> keys, boolean allow) { return new ArrayList<>(); }
    public List<Integer> getHardwareKeyList() { return new ArrayList<>(); }
    public void enableKioskMode(KioskSetting setting) {
    }
    public boolean allowTaskManager(boolean allow) { return false; }
    public boolean hideNavigationBar(boolean hide) { return false; }
}
