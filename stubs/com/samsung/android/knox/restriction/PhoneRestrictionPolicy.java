// Stand-in for the Samsung Knox SDK class of the same name (the vendor SDK is served by no registry).
// Only the members that the app calls; it behaves as a device without Knox: the API level is -1,
// queries answer false, empty or 0, and settings change nothing.
package com.samsung.android.knox.restriction;

public class PhoneRestrictionPolicy {
    public boolean addOutgoingSmsExceptionPattern(String pattern) { return false; }
    public boolean addOutgoingSmsRestriction(String pattern) { return false; }
    public boolean removeIncomingCallRestriction() { return false; }
    public boolean allowIncomingMms(boolean allow) { return false; }
    public boolean addOutgoingCallExceptionPattern(String pattern) { return false; }
    public boolean removeOutgoingSmsExceptionPattern() { return false; }
    public boolean addIncomingSmsExceptionPattern(String pattern) { return false; }
    public boolean addIncomingSmsRestriction(String pattern) { return false; }
    public boolean allowOutgoingMms(boolean allow) { return false; }
    public boolean addOutgoingCallRestriction(String pattern) { return false; }
    public boolean addIncomingCallExceptionPattern(String pattern) { return false; }
    public boolean addIncomingCallRestriction(String pattern) { return false; }
    public boolean removeIncomingCallExceptionPattern() { return false; }
    public boolean removeIncomingSmsExceptionPattern() { return false; }
    public boolean removeOutgoingCallRestriction() { return false; }
    public boolean removeIncomingSmsRestriction() { return false; }
    public boolean removeOutgoingSmsRestriction() { return false; }
    public boolean removeOutgoingCallExceptionPattern() { return false; }
    public int changeSimPinCode(String currentPin, String newPin) { return -1; }
    public int disableSimPinLock(String pin) { return -1; }
    public int enableSimPinLock(String pin) { return -1; }
}
