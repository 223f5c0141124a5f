package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.database.domain.migration.LocationRestrictionsCallable

internal class MigrationSupplier(
    private val owner: SecurityStatusHolder
) : Supplier<Completable> {
    override fun get(): Completable = with(owner) {
        // Checked on each get(). When the logger is disabled this completes at once, and an empty
        // Maybe also completes without mapping.
        if (databasePort.logger.isEnabled()) {
            Maybe.fromCallable(LocationRestrictionsCallable(1, this))
                .flatMapCompletable(EncryptionStatusMapper(this))
        } else {
            Completable.complete()
        }
    }
}
