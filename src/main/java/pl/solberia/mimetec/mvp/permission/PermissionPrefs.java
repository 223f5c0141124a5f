package pl.solberia.mimetec.mvp.permission;

import com.google.gson.Gson;

import app.repository.KeyValueStore;

/**
 * Holds the preferences in which asked permissions are flagged under {permissionName}_asked keys.
 */
public final class PermissionPrefs {

    public final Gson gson;
    /**
     * Read by PermissionStore.loadAskedFlags, which treats a missing key as false.
     */
    public final KeyValueStore preferences;

    public PermissionPrefs(
            final Gson gson,
            final KeyValueStore preferences
    ) {
        this.gson = gson;
        this.preferences = preferences;
    }
}
