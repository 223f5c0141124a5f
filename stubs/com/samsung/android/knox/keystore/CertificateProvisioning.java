// Stand-in for the Samsung Knox SDK class of the same name (the vendor SDK is served by no registry).
// Only the members that the app calls; it behaves as a device without Knox: the API level is -1,
// queries answer false, empty or 0, and settings change nothing.
package com.samsung.android.knox.keystore;

import java.util.ArrayList;
import java.util.List;

public class CertificateProvisioning {
    public boolean installCertificateToKeystore(String type, byte[] value, String alias, String password, int keystore) { return false; }
    /** 3: the credential storage is not initialised (there is none here). */
    public int getCredentialStorageStatus() { return 3; }
    public List<CertificateInfo> getCertificatesFromKeystore(int keystore) { return new ArrayList<>(); }
    public boolean deleteCertificateFromKeystore(CertificateInfo certificate, int keystore) { return false; }
}
