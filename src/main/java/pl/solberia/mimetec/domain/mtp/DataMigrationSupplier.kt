/*
 * Each get() call returns a Completable that runs MultiStepRunnable if the databasePort logger is
 * enabled, or completes at once otherwise.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.database.domain.migration.MultiStepRunnable

internal class DataMigrationSupplier(
    private val owner: MtpReactionDeps
) : Supplier<Completable> {
    override fun get(): Completable = with(owner) {
        if (databasePort.logger.isEnabled()) {
            // fromAction runs the runnable on each subscription, not while get() builds the
            // Completable.
            Completable
                .fromAction(
                    MultiStepRunnable(4, this)
                )
        } else {
            Completable.complete()
        }
    }
}
