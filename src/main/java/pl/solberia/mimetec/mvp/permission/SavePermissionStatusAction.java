/*
 * Serializes a GsonPermissionStatus with the store's Gson and writes it under
 * "last_permission_status", the key PermissionStatusSyncMapper reads to skip syncing an unchanged
 * status.
 */
package pl.solberia.mimetec.mvp.permission;

import io.reactivex.rxjava3.functions.Action;

import pl.solberia.mimetec.data.http.permission.GsonPermissionStatus;

public final class SavePermissionStatusAction implements Action {
    public final PermissionRequestFactory container;
    public final GsonPermissionStatus status;

    public SavePermissionStatusAction(PermissionRequestFactory container, GsonPermissionStatus status) {
        this.container = container;
        this.status = status;
    }

    @Override
    public final void run() {
        PermissionPrefs preferences = this.container.container.prefs;

        GsonPermissionStatus status = this.status;
        String gsonString = preferences.gson.toJson(status);

        // Replaces any earlier value, so the next sync compares against only the latest saved
        // status.
        String key = "last_permission_status";
        preferences.preferences.putString(key, gsonString);
    }
}
