// Stand-in for the Samsung Knox SDK class of the same name (the vendor SDK is served by no registry).
// Only the members that the app calls; it behaves as a device without Knox: the API level is -1,
// queries answer false, empty or 0, and settings change nothing.
package com.samsung.android.knox.devicesecurity;

public class PasswordPolicy {
    public boolean setBiometricAuthenticationEnabled(int type, boolean enable) { return false; }
    public boolean enforcePwdChange() { return false; }
    public void reboot(String reason) {
    }
}
