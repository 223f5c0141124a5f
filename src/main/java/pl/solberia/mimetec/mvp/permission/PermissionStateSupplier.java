package pl.solberia.mimetec.mvp.permission;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * The permission screens' check on resume: every permission of the store, its state read again
 * through the screen (PermissionRequestMapper), collected into one list. The screens wrap it in a
 * SingleDefer, so the store is read on each subscription.
 */
public final class PermissionStateSupplier implements Supplier<SingleSource> {
    public final PermissionPresenterBase presenter;
    public final PermissionView view;

    public PermissionStateSupplier(PermissionPresenterBase presenter, PermissionView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public final SingleSource get() {
        return Observable.fromIterable(presenter.container.getAllPermissions())
                .flatMapSingle(new PermissionRequestMapper(presenter, view))
                .toList();
    }
}
