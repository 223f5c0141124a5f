/*
 * Ignores the incoming GsonPermissionStatus and maps it to a Completable that runs ActionRunnable
 * with the interactor when subscribed. The status only triggers this step and is not passed on.
 */
package pl.solberia.mimetec.mvp.permission;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

import pl.solberia.mimetec.data.http.permission.GsonPermissionStatus;
import pl.solberia.mimetec.domain.afw.account.ActionRunnable;

public final class PermissionCompletionMapper implements Function {
    public final PermissionInteractor presenter;

    public PermissionCompletionMapper(PermissionInteractor presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object t) {
        GsonPermissionStatus status = (GsonPermissionStatus) t;

        PermissionInteractor presenter = this.presenter;
        // Throws a NullPointerException at map time if the interactor is null, rather than later
        // when the Completable runs.
        presenter.getClass();

        ActionRunnable actionRunnable = new ActionRunnable(1, presenter);

        return new CompletableFromAction(actionRunnable);
    }
}
