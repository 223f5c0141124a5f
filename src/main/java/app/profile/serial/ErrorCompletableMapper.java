/*
 * Turns an error into a deferred completable whose source comes from an action built with the
 * presenter and the error.
 */
package app.profile.serial;

import pl.solberia.mimetec.domain.application.restriction.add.knox.KnoxDeferredAction;

public final class ErrorCompletableMapper implements io.reactivex.rxjava3.functions.Function {
    public final SplashPresenter presenter;

    public ErrorCompletableMapper(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        KnoxDeferredAction action = new KnoxDeferredAction(2, presenter, throwable);
        // The action is created once per error, but get runs on every subscription. Its result is
        // cast to CompletableSource, so a result of any other type fails at subscribe time.
        return new io.reactivex.rxjava3.internal.operators.completable.CompletableDefer(() -> (io.reactivex.rxjava3.core.CompletableSource) action.get());
    }
}
