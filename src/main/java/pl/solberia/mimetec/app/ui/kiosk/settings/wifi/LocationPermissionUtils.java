/*
 * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED, depending on whether the given
 * context holds the fine location permission.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi;

import android.content.Context;

public final class LocationPermissionUtils {
    public static int checkFineLocationPermission(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION");
    }
}
