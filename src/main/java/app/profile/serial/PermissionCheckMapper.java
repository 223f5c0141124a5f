/*
 * Maps each permission to a completable that checks whether the permission is granted and then
 * updates its interaction state.
 */
package app.profile.serial;

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import pl.solberia.mimetec.domain.permission.PermissionData;

public final class PermissionCheckMapper implements io.reactivex.rxjava3.functions.Function {
    public final SplashPresenter presenter;

    public PermissionCheckMapper(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        PermissionData data = (PermissionData) obj;
        PermissionFetchCallable fetch = new PermissionFetchCallable(presenter, data);
        // The grant check is deferred and runs once per subscription. The state consumer receives
        // its Boolean result, after which the completable drops the value and completes, or errors
        // if the check throws.
        SingleFromCallable granted = new SingleFromCallable<>(fetch);
        PermissionStateConsumer update = new PermissionStateConsumer(presenter, data);
        io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess checked = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<>(granted,
                update);
        return new CompletableFromSingle<>(checked);
    }
}
