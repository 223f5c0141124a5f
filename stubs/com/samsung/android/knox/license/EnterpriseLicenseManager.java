// Stand-in for the Samsung Knox SDK class of the same name (the vendor SDK is served by no registry).
// The licence check stays in force: this stand-in has no licence server, activates no key and
// refuses every activation.
package com.samsung.android.knox.license;

import android.content.Context;

public class EnterpriseLicenseManager {
    private EnterpriseLicenseManager() {
    }

    public static EnterpriseLicenseManager getInstance(Context context) {
        return new EnterpriseLicenseManager();
    }

    public void activateLicense(String licenseKey) {
        throw new SecurityException("Knox licence activation is not available on this device");
    }
}
