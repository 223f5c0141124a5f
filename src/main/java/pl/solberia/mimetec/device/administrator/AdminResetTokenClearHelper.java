/*
 * Clears the reset-password token registered for the admin component; the manager's boolean result
 * is discarded.
 */
package pl.solberia.mimetec.device.administrator;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;

public final class AdminResetTokenClearHelper {
    public static void clearResetToken(DevicePolicyManager manager, ComponentName admin) {
        manager.clearResetPasswordToken(admin);
    }
}
