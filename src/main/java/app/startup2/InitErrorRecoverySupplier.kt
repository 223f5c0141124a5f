/*
 * Chooses the recovery Completable for a startup error. It applies the same three-way choice as
 * InitErrorMapper to a single error and also unpacks a CompositeException.
 */
package app.startup2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.database.data.MainDatabaseInitializationException
import pl.solberia.mimetec.core.shared.database.data.SecondaryDatabaseInitializationException

class InitErrorRecoverySupplier(
    private val throwable: Throwable,
    private val owner: AppStartDependencies
) : Supplier<Completable> {

    override fun get(): Completable {
        val result: Completable =
            if (throwable is CompositeException) {
                // Inner exceptions are handled one at a time, in order. For example, with [main,
                // secondary] the enrollment flow completes before the credentials flow starts, and
                // an unrecognised inner error stops the sequence with that error.
                Observable.fromIterable(throwable.exceptions)
                    .concatMapCompletable(InitErrorMapper(owner))
            } else if (throwable is MainDatabaseInitializationException) {
                owner.restoreMainDatabase.buildEnrollmentFlow()
            } else if (throwable is SecondaryDatabaseInitializationException) {
                owner.restoreSecondaryDatabase.buildCredentialsFlow()
            } else {
                Completable.error(throwable)
            }
        return result
    }
}
