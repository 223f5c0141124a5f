/*
 * Asks the system for the given permissions from the activity, using request code 1.
 */
package pl.solberia.mimetec.mvp.permission;

public final class PermissionRequester2 {

    public static void requestPermissions(PermissionRegistrationInfoActivity activity, String[] permissions) {
        int requestCode =1;

        activity.requestPermissions(permissions, requestCode);
    }
}
