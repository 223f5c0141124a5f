/*
 * Clears the dispatcher flag for one version after its migration completes, so
 * DeferredMigrationSource skips that version from then on.
 */
package pl.solberia.mimetec.domain.database.migration

import io.reactivex.rxjava3.functions.Action

class SetMigrationVersionAction(
    private val migrateDomain: MigrateDomain,
    private val version: Int
) : Action {
    override fun run() {
        migrateDomain
            .databasePort
            .dispatcher
            .clearFlag(version)
    }
}
