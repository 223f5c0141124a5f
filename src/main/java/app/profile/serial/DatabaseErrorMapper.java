/*
 * Turns an error into a deferred completable. DatabaseRecoveryProvider picks the recovery flow
 * from the presenter and the error only at subscription, so each subscription builds the flow
 * anew.
 */
package app.profile.serial;

public final class DatabaseErrorMapper implements io.reactivex.rxjava3.functions.Function {
    public final SplashPresenter presenter;

    public DatabaseErrorMapper(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        DatabaseRecoveryProvider recovery = new DatabaseRecoveryProvider(presenter, throwable);
        return new io.reactivex.rxjava3.internal.operators.completable.CompletableDefer(recovery);
    }
}
