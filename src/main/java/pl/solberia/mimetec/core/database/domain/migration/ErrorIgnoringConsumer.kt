/*
 * Swallows any throwable passed to it, so nothing is logged or rethrown.
 */
package pl.solberia.mimetec.core.database.domain.migration

class ErrorIgnoringConsumer(val host: DatabaseContentMigration6) : io.reactivex.rxjava3.functions.Consumer<Throwable?> {

    override fun accept(throwable: Throwable?) {
        // The error is ignored.
    }
}
