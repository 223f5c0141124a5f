/*
 * Maps a boolean into a completable that runs one of two actions, and neither action runs until
 * the completable is subscribed.
 */
package app.profile.serial;

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import pl.solberia.mimetec.app.ui.afw.ProvisioningTask;

public final class AfwStateMapper implements io.reactivex.rxjava3.functions.Function<Boolean, io.reactivex.rxjava3.core.CompletableSource> {
    public final SplashPresenter presenter;

    public AfwStateMapper(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final io.reactivex.rxjava3.core.CompletableSource apply(Boolean obj) {
        Boolean isEnterprise = obj;
        SplashPresenter splashPresenter = presenter;
        CompletableFromAction completable;
        // When true, a ProvisioningTask built with the presenter runs. When false, the presenter's
        // view is captured now, at mapping time, and the incorrect security code toast is shown on
        // that view when the action runs.
        if (isEnterprise) {
            ProvisioningTask task = new ProvisioningTask(2, splashPresenter);
            completable = new CompletableFromAction(task);
        } else {
            LocationStateOwnerUseCase view = splashPresenter.view;
            SecurityCodeToastAction toast = new SecurityCodeToastAction(view);
            completable = new CompletableFromAction(toast);
        }
        return completable;
    }
}
