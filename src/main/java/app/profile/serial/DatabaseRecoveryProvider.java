/*
 * Supplies the recovery completable for a failed startup and picks the flow by the error's type at
 * the moment it is called.
 */
package app.profile.serial;

import pl.solberia.mimetec.core.shared.database.data.MainDatabaseInitializationException;

public final class DatabaseRecoveryProvider implements io.reactivex.rxjava3.functions.Supplier {
    public final Throwable error;
    public final SplashPresenter presenter;

    public DatabaseRecoveryProvider(SplashPresenter presenter, Throwable error) {
        this.presenter = presenter;
        this.error = error;
    }

    @Override
    public final Object get() {
        Throwable throwable = error;
        SplashPresenter presenter = this.presenter;
        // A database initialization failure leads to the enrollment flow. Any other error, null
        // included, leads to the credentials flow.
        boolean isDatabaseError = throwable instanceof MainDatabaseInitializationException;
        return isDatabaseError ? presenter.databaseRecoveryAction.buildEnrollmentFlow() : presenter.recoveryAction.buildCredentialsFlow();
    }
}
