/*
 * Each invoke returns the Completable from migrateAll on the owner's lazily held migrator.
 */
package pl.solberia.mimetec.core.database.api

import io.reactivex.rxjava3.core.Completable

internal class DatabaseOutputAdapterInitializeDatabase1(
    private val owner: DatabaseOutputAdapter,
) : () -> Completable {

    override fun invoke(): Completable =
        owner.migrateDatabaseContentLazy.get().migrateAll()
}
