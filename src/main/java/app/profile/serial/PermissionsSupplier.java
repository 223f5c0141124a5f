/*
 * Builds, on demand, one completable that runs a check for every permission from the store. It
 * completes after all checks finish, completes at once for an empty list, and errors on the first
 * failure.
 */
package app.profile.serial;

public final class PermissionsSupplier implements io.reactivex.rxjava3.functions.Supplier<io.reactivex.rxjava3.core.CompletableSource> {
    public final SplashPresenter presenter;

    public PermissionsSupplier(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final io.reactivex.rxjava3.core.CompletableSource get() {
        return io.reactivex.rxjava3.core.Observable.fromIterable(presenter.permissionView.get().getAllPermissions())
                .flatMapCompletable(new PermissionCheckMapper(presenter));
    }
}
