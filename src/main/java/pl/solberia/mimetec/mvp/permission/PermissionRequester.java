/*
 * Starts a system permission request from the activity with request code 1.
 */
package pl.solberia.mimetec.mvp.permission;

public final class PermissionRequester {

    public static void requestAndroidPermissions(PermissionsActivity activity, String[] permissions) {
        activity.requestPermissions(permissions, 1);
    }
}
