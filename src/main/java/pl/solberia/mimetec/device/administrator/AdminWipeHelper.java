/*
 * Erases the device through DevicePolicyManager.wipeDevice, passing the flags value 2 as given.
 */
package pl.solberia.mimetec.device.administrator;

import android.app.admin.DevicePolicyManager;

public final class AdminWipeHelper {
    public static void wipe(DevicePolicyManager manager) {
        manager.wipeDevice(2);
    }
}
