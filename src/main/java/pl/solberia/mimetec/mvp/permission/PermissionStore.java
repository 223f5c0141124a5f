/*
 * Keeps the shared map of permission entries and answers which are asked, granted or relevant to
 * given names. Asked flags come from preferences under {name}_asked keys. They are loaded once,
 * lazily, through ensureLoaded when getAllPermissions or getPermissionsFor runs. allGranted and
 * isGranted check the PermissionFlagStore instead and do not load the flags.
 */
package pl.solberia.mimetec.mvp.permission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.collections.ArraysKt;

import app.permission4.PermissionFlagStore;
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType;
import pl.solberia.mimetec.domain.permission.PermissionData;

@Deprecated
public final class PermissionStore {

    public final PermissionsContainer container;
    /**
     * This is the static map from PermissionsContainer, so every store shares these entries and
     * sees the allowed values the others write.
     */
    public final Map<PermissionType, PermissionData> permissions;
    public final PermissionPrefs prefs;
    public final PermissionFlagStore permissionChecker;
    public boolean initialized = false;

    public PermissionStore(
            final PermissionPrefs prefs,
            final PermissionsContainer container,
            PermissionFlagStore permissionChecker
    ) {
        this.prefs = prefs;
        this.container = container;
        this.permissions = PermissionsContainer.permissions;
        this.permissionChecker = permissionChecker;
    }

    /**
     * Only enabled entries are checked; an empty map or a map of disabled entries gives true.
     */
    public final boolean allGranted() {
        boolean allGranted = true;
        for (final PermissionData data : permissions.values()) {
            if (data.enabled && !isGranted(data)) {
                allGranted = false;
                break;
            }
        }
        return allGranted;
    }

    public final void loadAskedFlags() {
        for (final Map.Entry<PermissionType, PermissionData> entry : permissions.entrySet()) {
            final PermissionData value = entry.getValue();
            List<String> list = ArraysKt.toList(entry.getValue().permissions);

            // A permission entry counts as asked once any of its permissions was asked
            boolean asked = false;
            for (final String permission : list) {
                final String key = permission + "_asked";
                if (prefs.preferences.getBooleanOr(key, false)) {
                    asked = true;
                    break;
                }
            }
            // Assigned on every pass, so an entry with no asked key is reset to false. For an
            // entry with names A and B, a stored true under A_asked alone makes it true.
            value.allowed = asked;
        }
    }

    public final LinkedList<PermissionData> getAllPermissions() {
        ensureLoaded();
        return new LinkedList<>(permissions.values());
    }

    /**
     * Keeps each entry that shares at least one name with the argument, in map order; an empty
     * argument gives an empty list.
     */
    public final ArrayList<PermissionData> getPermissionsFor(final List<String> permissions) {
        ensureLoaded();
        final ArrayList<PermissionData> values = new ArrayList<>();
        for (final PermissionData data : this.permissions.values()) {
            final List<String> intersection = ArraysKt.toList(data.permissions);
            if (!Collections.disjoint(intersection, permissions)) {
                values.add(data);
            }
        }
        return values;
    }

    /**
     * Synchronized so that concurrent first calls load the flags only once; later calls return at
     * once.
     */
    public final synchronized void ensureLoaded() {
        if (!initialized) {
            loadAskedFlags();
            initialized = true;
        }
    }

    /**
     * Each name's check is the boolean returned by permissionChecker.setFlag(name, true). A single
     * false on an enabled entry makes the entry not granted, while disabled entries and empty name
     * arrays count as granted.
     */
    public final boolean isGranted(final PermissionData data) {
        boolean granted = true;
        final List<String> list = ArraysKt.toList(data.permissions);
        for (final String permissionName : list) {
            if (data.enabled && !permissionChecker.setFlag(permissionName, true)) {
                granted = false;
                break;
            }
        }
        return granted;
    }
}
