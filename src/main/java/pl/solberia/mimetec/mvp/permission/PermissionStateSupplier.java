package pl.solberia.mimetec.mvp.permission;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.List;

import pl.solberia.mimetec.domain.permission.PermissionData;

/**
 * The permission screens' check on resume: every permission of the store, its state read again
 * through the screen (PermissionRequestMapper), collected into one list. The screens wrap it in a
 * SingleDefer, so the store is read on each subscription.
 */
public final class PermissionStateSupplier implements Supplier<SingleSource<List<PermissionData>>> {
    public final PermissionPresenterBase presenter;
    public final PermissionView view;

    public PermissionStateSupplier(PermissionPresenterBase presenter, PermissionView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public final SingleSource<List<PermissionData>> get() {
        final Function<PermissionData, SingleSource<PermissionData>> request = new PermissionRequestMapper(presenter, view);
        return Observable.fromIterable(presenter.container.getAllPermissions())
                .flatMapSingle(request)
                .toList();
    }
}
