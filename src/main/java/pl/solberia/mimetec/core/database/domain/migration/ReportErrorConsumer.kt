/*
 * Reports each received throwable through host.databaseLogger.value with error code 6.
 */
package pl.solberia.mimetec.core.database.domain.migration

class ReportErrorConsumer(val host: DatabaseContentMigration6) : io.reactivex.rxjava3.functions.Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        host.databaseLogger.value.onErrorCode(
            6,
            throwable,
        )
    }
}
