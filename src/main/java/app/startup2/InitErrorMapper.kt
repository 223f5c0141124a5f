/*
 * Maps one initialisation error to its recovery Completable, for each exception that
 * InitErrorRecoverySupplier unpacks from a CompositeException. A main database failure starts the
 * enrollment flow and a secondary database failure starts the credentials flow. Any other error is
 * re-emitted, which fails the chain.
 */
package app.startup2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.database.data.MainDatabaseInitializationException
import pl.solberia.mimetec.core.shared.database.data.SecondaryDatabaseInitializationException

class InitErrorMapper(private val owner: AppStartDependencies) : Function<Any, Completable> {

    override fun apply(it: Any): Completable {
        val error = it as Throwable
        val isMainDatabaseError = error is MainDatabaseInitializationException
        return if (isMainDatabaseError) {
            owner.restoreMainDatabase.buildEnrollmentFlow()
        } else if (error is SecondaryDatabaseInitializationException) {
            owner.restoreSecondaryDatabase.buildCredentialsFlow()
        } else {
            Completable.error(error)
        }
    }
}
