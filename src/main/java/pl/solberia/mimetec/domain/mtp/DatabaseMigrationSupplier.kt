/*
 * Builds, each time get runs, the Completable for the warranty-bit check. When the database port's
 * logger reports enabled, the value from MigrationValueCallable is passed to KnoxWarrantyMapper;
 * otherwise the result completes at once.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import pl.solberia.mimetec.domain.database.migration.MigrationValueCallable

internal class DatabaseMigrationSupplier(private val synchronizer: MtpSynchronizer) : Supplier<Completable> {

    override fun get(): Completable {
        val logger = synchronizer.databasePort.logger
        val migration = if (logger.isEnabled()) {
            val callable = MigrationValueCallable(1, synchronizer)
            // If the callable yields null, the Maybe is empty and KnoxWarrantyMapper is never
            // applied, so nothing runs and the result just completes.
            MaybeFlatMapCompletable(
                MaybeFromCallable(callable),
                KnoxWarrantyMapper(synchronizer)
            )
        } else CompletableEmpty.INSTANCE
        return migration
    }
}
