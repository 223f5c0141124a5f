/*
 * Turns automatic screen brightness on by writing a system setting as the given admin.
 */
package admin.settings;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;

public final class AutoBrightnessEnabler {
    public static void enableAutoBrightness(DevicePolicyManager devicePolicyManager, ComponentName componentName) {
        // In screen_brightness_mode, "1" means automatic mode and "0" means manual.
        devicePolicyManager.setSystemSetting(componentName, "screen_brightness_mode",
                "1");
    }
}
