/*
 * Wraps two single platform calls: one clears the always-on VPN package for a device-policy admin,
 * the other marks an accessibility node as important.
 */
package admin2;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;

public final class PolicyAccessUtils {
    public static void clearAlwaysOnVpn(@NonNull final DevicePolicyManager dpm, @NonNull final ComponentName admin) {
        try {
            dpm.setAlwaysOnVpnPackage(admin, null, false);
        } catch (final PackageManager.NameNotFoundException e) {
            // setAlwaysOnVpnPackage declares NameNotFoundException, and sneakyThrow passes it on
            // unchanged so callers need no try/catch; the outer throw only ends the branch,
            // because sneakyThrow itself always throws.
            throw sneakyThrow(e);
        }
    }

    public static void makeImportantForAccessibility(@NonNull final AccessibilityNodeInfo node) {
        node.setImportantForAccessibility(true);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at runtime, so any Throwable passes through as is.
        throw (T) thrown;
    }
}
