/*
 * Resets the device password using a token registered earlier with setResetPasswordToken, with
 * flags 0, and returns whether the reset succeeded.
 */
package pl.solberia.mimetec.device.administrator;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;

public final class DeviceAdminHelper {
    public static boolean resetPassword(DevicePolicyManager manager, ComponentName admin, String password, byte[] token) {
        return manager.resetPasswordWithToken(admin, password, token, 0);
    }
}
