/*
 * Maps a list of permission states to the Completable from the presenter's router request dialog,
 * so a Single of that list can be flat-mapped into a Completable.
 */
package pl.solberia.mimetec.mvp.permission;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;

public final class CompletablePermissionMapper implements Function {
    public final PermissionPresenter presenter;

    public CompletablePermissionMapper(PermissionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object t) {
        List permissionState = (List) t;
        return this.presenter.router.showRequestDialog(permissionState);
    }
}
