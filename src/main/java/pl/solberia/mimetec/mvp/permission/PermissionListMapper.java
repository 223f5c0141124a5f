/*
 * Maps a permission list to the presenter's next Completable or value. An empty list calls
 * onPermissionsGranted, and any other list is passed to completePermissions. The input must be a
 * List.
 */
package pl.solberia.mimetec.mvp.permission;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class PermissionListMapper implements Function {
    public final PermissionPresenterBase presenter;

    public PermissionListMapper(PermissionPresenterBase base) {
        presenter = base;
    }

    @Override
    public final Object apply(Object list) {
        return ((List) list).isEmpty() ?
                presenter.onPermissionsGranted() :
                presenter.completePermissions((List) list);
    }
}
