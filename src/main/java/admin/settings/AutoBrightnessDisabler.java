/*
 * Turns automatic screen brightness off by writing a system setting as the given admin.
 */
package admin.settings;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;

public final class AutoBrightnessDisabler {
    public static void disableAutoBrightness(DevicePolicyManager devicePolicyManager, ComponentName componentName) {
        // In screen_brightness_mode, "0" means manual mode and "1" means automatic.
        devicePolicyManager.setSystemSetting(componentName, "screen_brightness_mode",
                "0");
    }
}
