/*
 * Maps each PermissionData to the PermissionStatus registered for its type in
 * PermissionsContainer's static statusByType map; PermissionPresenter uses it to build the list
 * for the request dialog.
 */
package pl.solberia.mimetec.mvp.permission;

import io.reactivex.rxjava3.functions.Function;

import permissionlist.PermissionStatus;

import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType;
import pl.solberia.mimetec.domain.permission.PermissionData;

public final class PermissionStatusMapper implements Function {
    public final PermissionPresenter presenter;

    public PermissionStatusMapper(PermissionPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Looks up the display status for the permission's type in the static permissionInfo.
     */
    @Override
    public final Object apply(Object t) {
        PermissionData data = (PermissionData) t;
        PermissionStore container = this.presenter.container;
        PermissionType permissionType = data.getPermissionType();
        // The instance is only checked for null; the lookup itself is static, so every store
        // shares one map. A type with no entry returns null, which RxJava's map rejects with a
        // NullPointerException.
        container.container.getClass();
        return (PermissionStatus) PermissionsContainer.statusByType.get(permissionType);
    }
}
