/*
 * Makes vpnPackage the always-on VPN for the admin with lockdown off, so apps may still reach the
 * network while the VPN is down; throws NameNotFoundException if the package is not installed.
 */
package pl.solberia.mimetec.device.administrator;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.pm.PackageManager;

public final class AdminVpnHelper {
    public static void setAlwaysOnVpn(DevicePolicyManager manager, ComponentName admin, String vpnPackage) throws PackageManager.NameNotFoundException {
        manager.setAlwaysOnVpnPackage(admin, vpnPackage, false);
    }
}
