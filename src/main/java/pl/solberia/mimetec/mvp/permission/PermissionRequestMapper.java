/*
 * Maps one PermissionData to a Single that runs PasswordPermissionCallable with the presenter and
 * the data when subscribed. It then feeds the callable's result to PermissionResultMapper, which
 * updates and returns the same PermissionData. The requestFactory field holds a PermissionView,
 * which PermissionResultMapper uses for the rationale check.
 */
package pl.solberia.mimetec.mvp.permission;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import app.pritalio.PasswordPermissionCallable;

import pl.solberia.mimetec.domain.permission.PermissionData;

public final class PermissionRequestMapper implements Function {
    public final PermissionPresenterBase presenter;
    public final PermissionView requestFactory;

    public PermissionRequestMapper(PermissionPresenterBase presenter, PermissionView requestFactory) {
        this.presenter = presenter;
        this.requestFactory = requestFactory;
    }

    @Override
    public final Object apply(Object t) {
        PermissionData data = (PermissionData) t;

        final PermissionPresenterBase presenter = this.presenter;
        presenter.getClass();

        // The callable runs only when the Single is subscribed; its result must be a Boolean for
        // PermissionResultMapper's cast.
        final PasswordPermissionCallable permissionsCallable = new PasswordPermissionCallable(1, presenter, data);
        final io.reactivex.rxjava3.internal.operators.single.SingleFromCallable hSingle =
                new io.reactivex.rxjava3.internal.operators.single.SingleFromCallable<>(permissionsCallable);

        final PermissionResultMapper resultMapper = new PermissionResultMapper(data, this.requestFactory);

        return new SingleMap<>(hSingle, resultMapper);
    }
}
