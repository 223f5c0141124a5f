// Stand-in for the Samsung Knox SDK class of the same name (the vendor SDK is served by no registry).
// Only the members that the app calls; it behaves as a device without Knox. There the SDK's classes
// are not on the device, so reading the API level fails with NoClassDefFoundError, which is how the
// app tells that Knox is absent (KnoxWrapper.isActivated). Queries answer false, empty or 0, and
// settings change nothing.
package com.samsung.android.knox;

import android.content.Context;

import com.samsung.android.knox.accounts.EmailPolicy;
import com.samsung.android.knox.application.ApplicationPolicy;
import com.samsung.android.knox.container.BasePasswordPolicy;
import com.samsung.android.knox.datetime.DateTimePolicy;
import com.samsung.android.knox.deviceinfo.DeviceInventory;
import com.samsung.android.knox.devicesecurity.DeviceSecurityPolicy;
import com.samsung.android.knox.devicesecurity.PasswordPolicy;
import com.samsung.android.knox.keystore.CertificateProvisioning;
import com.samsung.android.knox.kiosk.KioskMode;
import com.samsung.android.knox.location.LocationPolicy;
import com.samsung.android.knox.lockscreen.LockscreenOverlay;
import com.samsung.android.knox.multiuser.MultiUserManager;
import com.samsung.android.knox.net.apn.ApnSettingsPolicy;
import com.samsung.android.knox.nfc.NfcPolicy;
import com.samsung.android.knox.remotecontrol.RemoteInjection;
import com.samsung.android.knox.restriction.PhoneRestrictionPolicy;
import com.samsung.android.knox.restriction.RestrictionPolicy;
import com.samsung.android.knox.restriction.RoamingPolicy;

public class EnterpriseDeviceManager {
    private static EnterpriseDeviceManager instance;

    private EnterpriseDeviceManager() {
    }

    public static synchronized EnterpriseDeviceManager getInstance(Context context) {
        if (instance == null) instance = new EnterpriseDeviceManager();
        return instance;
    }

    public static int getAPILevel() {
        throw new NoClassDefFoundError("com/samsung/android/knox/EnterpriseDeviceManager");
    }

    public boolean setAdminRemovable(boolean removable) {
        return false;
    }

    public RestrictionPolicy getRestrictionPolicy() { return new RestrictionPolicy(); }
    public ApnSettingsPolicy getApnSettingsPolicy() { return new ApnSettingsPolicy(); }
    public LocationPolicy getLocationPolicy() { return new LocationPolicy(); }
    public DeviceSecurityPolicy getDeviceSecurityPolicy() { return new DeviceSecurityPolicy(); }
    public ApplicationPolicy getApplicationPolicy() { return new ApplicationPolicy(); }
    public PasswordPolicy getPasswordPolicy() { return new PasswordPolicy(); }
    public BasePasswordPolicy getBasePasswordPolicy() { return new BasePasswordPolicy(); }
    public DateTimePolicy getDateTimePolicy() { return new DateTimePolicy(); }
    public EmailPolicy getEmailPolicy() { return new EmailPolicy(); }
    public RoamingPolicy getRoamingPolicy() { return new RoamingPolicy(); }
    public DeviceInventory getDeviceInventory() { return new DeviceInventory(); }
    public PhoneRestrictionPolicy getPhoneRestrictionPolicy() { return new PhoneRestrictionPolicy(); }
    public PhoneRestrictionPolicy getPhoneRestrictionPolicy(String iccId) { return new PhoneRestrictionPolicy(); }
    public MultiUserManager getMultiUserManager() { return new MultiUserManager(); }
    public KioskMode getKioskMode() { return new KioskMode(); }
    public LockscreenOverlay getLockscreenOverlay() { return new LockscreenOverlay(); }
    public RemoteInjection getRemoteInjection() { return new RemoteInjection(); }
    public CertificateProvisioning getCertificateProvisioning() { return new CertificateProvisioning(); }
    public NfcPolicy getNfcPolicy() { return new NfcPolicy(); }
}
