/*
 * Turns any Throwable into the view's showCompletion Completable and drops the error, so a failed
 * chain ends by showing completion instead of passing the failure on.
 */
package pl.solberia.mimetec.mvp.permission;

import io.reactivex.rxjava3.functions.Function;

public final class ErrorToCompletableMapper implements Function {
    public final PermissionPresenterView presenter;

    public ErrorToCompletableMapper(PermissionPresenterView presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object t) {
        Throwable ignored = (Throwable) t;
        return this.presenter.showCompletion();
    }
}
