/*
 * View contract that adds a request dialog, a system permission request and a finish call to
 * PermissionView.
 */
package pl.solberia.mimetec.mvp.permission;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;

import permissionlist.PermissionStatus;

public interface PermissionDialogView extends PermissionView {
    Completable showRequestDialog(List<PermissionStatus> perms);
    void requestAndroidPermissions(String[] perms);
    void finishRequest();
}
