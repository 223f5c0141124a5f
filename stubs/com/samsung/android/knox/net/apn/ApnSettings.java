// Stand-in for the Samsung Knox SDK class of the same name (the vendor SDK is served by no registry).
// Only the members that the app calls; it behaves as a device without Knox: the API level is -1,
// queries answer false, empty or 0, and settings change nothing.
package com.samsung.android.knox.net.apn;

public class ApnSettings {
    public long id;
    public String name = "";
    public String apn = "";
    public String mcc = "";
    public String mnc = "";
    public String user = "";
    public String server = "";
    public String password = "";
    public String proxy = "";
    public int port = -1;
    public String mmsProxy = "";
    public String mmsPort = "";
    public String mmsc = "";
    public String type = "";
    public int authType = -1;
    public String protocol = "";
    public String roamingProtocol = "";
    public String mvno_type = "";
    public String mvno_value = "";
}
