/*
 * Replaces any Throwable with the presenter's onPermissionsGranted Completable and drops the
 * error, so subscribers get whatever that method returns instead of the failure.
 */
package pl.solberia.mimetec.mvp.permission;

import io.reactivex.rxjava3.functions.Function;

public final class ErrorToPresenterMapper implements Function {
    public final PermissionPresenterBase presenter;

    public ErrorToPresenterMapper(PermissionPresenterBase presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object t) {
        Throwable ignored = (Throwable) t;
        return presenter.onPermissionsGranted();
    }
}
