// Stand-in for the Samsung Knox SDK class of the same name (the vendor SDK is served by no registry).
// Only the members that the app calls; it behaves as a device without Knox: the API level is -1,
// queries answer false, empty or 0, and settings change nothing.
package com.samsung.android.knox.net.apn;

import java.util.ArrayList;
import java.util.List;

public class ApnSettingsPolicy {
    public List<ApnSettings> getApnList() { return new ArrayList<>(); }
    public boolean deleteApn(long apnId) { return false; }
    public long createApnSettings(ApnSettings settings) { return -1L; }
    public boolean setPreferredApn(long apnId) { return false; }
}
