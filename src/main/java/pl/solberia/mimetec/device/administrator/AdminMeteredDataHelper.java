/*
 * Passes the package list to setMeteredDataDisabledPackages for the admin component; the list the
 * manager returns of packages it could not restrict is discarded.
 */
package pl.solberia.mimetec.device.administrator;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;

import java.util.List;

public final class AdminMeteredDataHelper {
    public static void setMeteredDisabledPackages(DevicePolicyManager manager, ComponentName admin, List<String> packages) {
        manager.setMeteredDataDisabledPackages(admin, packages);
    }
}
