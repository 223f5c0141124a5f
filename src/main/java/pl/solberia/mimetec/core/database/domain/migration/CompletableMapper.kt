/*
 * Maps each emitted code to a Completable that saves the code as a checksum through
 * MigrationRunnable kind 0, but only when the Completable is subscribed.
 */
package pl.solberia.mimetec.core.database.domain.migration

class CompletableMapper(val host: DatabaseContentMigration1) : io.reactivex.rxjava3.functions.Function<Any?, io.reactivex.rxjava3.core.Completable> {

    override fun apply(code: Any?): io.reactivex.rxjava3.core.Completable {
        // A null code throws here at mapping time, before any subscription.
        return io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(
            MigrationRunnable(
                0,
                host,
                code!!,
            ),
        )
    }
}
