/*
 * Asks the lazily obtained permission store whether the stored permission is granted. The lazy
 * builds the store on its first get and returns that same instance afterwards.
 */
package app.profile.serial;

import java.util.concurrent.Callable;

import pl.solberia.mimetec.domain.permission.PermissionData;

public final class PermissionFetchCallable implements Callable {
    public final PermissionData permission;
    public final SplashPresenter presenter;

    public PermissionFetchCallable(SplashPresenter presenter, PermissionData permission) {
        this.presenter = presenter;
        this.permission = permission;
    }

    @Override
    public final Object call() {
        return presenter.permissionView.get().isGranted(permission);
    }
}
