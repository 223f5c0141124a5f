/*
 * Writes the screen brightness system setting as the given admin.
 */
package admin.settings;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;

public final class ScreenBrightnessSetter {
    public static void setScreenBrightness(DevicePolicyManager devicePolicyManager,
                                           ComponentName componentName, String variable) {
        // The string is passed through unchecked; Android reads it as a numeric level, usually 0
        // to 255.
        devicePolicyManager.setSystemSetting(componentName, "screen_brightness", variable);
    }
}
