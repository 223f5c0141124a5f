/*
 * Registers token as the admin's reset-password token, which resetPasswordWithToken needs later;
 * the boolean result is dropped.
 */
package pl.solberia.mimetec.device.administrator;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;

public final class AdminResetTokenHelper {
    public static void setResetToken(DevicePolicyManager manager, ComponentName admin, byte[] token) {
        manager.setResetPasswordToken(admin, token);
    }
}
