package welcome;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import permissionlist.PermissionStatus;

import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType;
import pl.solberia.mimetec.domain.permission.PermissionData;
import pl.solberia.mimetec.mvp.permission.PermissionStore;
import pl.solberia.mimetec.mvp.permission.PermissionsContainer;

/**
 * Drives the welcome screen: which permissions it lists, asking for the missing ones, and what
 * follows the system's answer.
 */
public final class WelcomePresenter {
    public final PermissionStore store;
    public final WelcomeViewHelper viewHelper;
    /** The row shown for each permission type. */
    public final HashMap<PermissionType, PermissionStatus> permissions;
    public ApnResult view = new ApnResult.ChannelNotificationBuilder();

    public WelcomePresenter(PermissionStore store, WelcomeViewHelper viewHelper) {
        this.store = store;
        this.viewHelper = viewHelper;
        this.permissions = new HashMap<>(PermissionsContainer.statusByType);
    }

    /** Listed: enabled and not granted yet. */
    public final boolean isVisible(PermissionType type) {
        PermissionData data = store.permissions.get(type);
        return data != null && data.enabled && !store.isGranted(data);
    }

    /** Still to ask for: listed and never asked before. */
    public final boolean isPending(PermissionType type) {
        store.ensureLoaded();
        return isVisible(type) && !store.permissions.get(type).allowed;
    }

    public final void requestPendingPermissions(ApnResult view) {
        List<String> names = new ArrayList<>();
        for (PermissionType type : permissions.keySet()) {
            if (isVisible(type)) {
                names.addAll(Arrays.asList(store.permissions.get(type).permissions));
            }
        }
        if (names.isEmpty()) {
            view.openEnrollScreen();
        } else {
            view.requestPermissions(names.toArray(new String[0]));
        }
    }

    /**
     * Marks the requested permissions as asked. When all were granted the screen moves on; when
     * the system will no longer ask for a denied one, the user is sent to the app's settings.
     */
    public final void handlePermissionResult(String[] requested, int[] grantResults, ApnResult view) {
        List<String> requestedList = Arrays.asList(requested);
        for (String permission : requestedList) {
            store.prefs.preferences.putBoolean(permission + "_asked", true);
        }
        for (PermissionData data : store.getPermissionsFor(requestedList)) {
            data.allowed = true;
        }

        List<String> denied = new ArrayList<>();
        for (int i = 0; i < requested.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                denied.add(requested[i]);
            }
        }
        if (denied.isEmpty()) {
            view.openEnrollScreen();
            return;
        }
        // A denial lets the user skip the remaining permissions.
        view.setProgressVisible(true);
        if (!view.shouldShowAnyRationale(denied)) {
            List<PermissionStatus> statuses = new ArrayList<>();
            for (PermissionData data : store.getPermissionsFor(denied)) {
                statuses.add(permissions.get(data.getPermissionType()));
            }
            view.showErrorDialog(viewHelper.describe(view.getContext(), statuses));
        }
    }
}
