/*
 * Turns an error into a completable that, when subscribed, runs an ErrorHandlerRunnable built with
 * the presenter and that error.
 */
package app.profile.serial;

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import pl.solberia.mimetec.app.ui.applications.ErrorHandlerRunnable;

public final class ApplicationsErrorMapper implements io.reactivex.rxjava3.functions.Function {
    public final SplashPresenter presenter;

    public ApplicationsErrorMapper(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast throws ClassCastException if the input is not a Throwable.
        Throwable throwable = (Throwable) obj;
        ErrorHandlerRunnable handler = new ErrorHandlerRunnable(1, presenter, throwable);
        return new CompletableFromAction(handler);
    }
}
