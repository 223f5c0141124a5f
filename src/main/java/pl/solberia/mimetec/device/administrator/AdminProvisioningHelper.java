/*
 * Asks the DevicePolicyManager whether provisioning with the PROVISION_MANAGED_DEVICE action is
 * currently allowed on this device.
 */
package pl.solberia.mimetec.device.administrator;

import android.app.admin.DevicePolicyManager;

public final class AdminProvisioningHelper {
    public static boolean isManagedProvisioningAllowed(DevicePolicyManager manager) {
        return manager.isProvisioningAllowed("android.app.action.PROVISION_MANAGED_DEVICE");
    }
}
