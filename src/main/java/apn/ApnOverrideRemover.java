/*
 * Asks DevicePolicyManager to delete one override APN, chosen by its ID, for the given admin.
 */
package apn;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;

public final class ApnOverrideRemover {

    public static void removeOverrideApn(DevicePolicyManager apnManager, ComponentName adminName, int apnId) {
        apnManager.removeOverrideApn(adminName, apnId);
    }

}
