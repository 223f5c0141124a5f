/*
 * Supplies one migration's Completable at subscription time, deciding from the dispatcher's flag
 * for that version whether to run it.
 */
package pl.solberia.mimetec.domain.database.migration

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

// Runs the migration only when its version is flagged, then records the version on completion.
class DeferredMigrationSource(
    private val migrateDomain: MigrateDomain,
    private val migrationVersion: Int,
    private val migrate: () -> Completable
) : Supplier<Completable> {
    override fun get(): Completable {
        val domain = migrateDomain
        val version = migrationVersion
        val flagStore = domain
            .databasePort
            .dispatcher

        // Without the flag the migration lambda is never invoked, so its lazy dependencies stay
        // unresolved. doOnComplete fires only on success, so a failed migration keeps its flag and
        // is tried again the next time the chain is subscribed.
        return if (!flagStore.hasFlag(version)) {
            Completable.complete()
        } else {
            migrate.invoke().doOnComplete(
                SetMigrationVersionAction(
                    domain,
                    version
                )
            )
        }
    }
}
