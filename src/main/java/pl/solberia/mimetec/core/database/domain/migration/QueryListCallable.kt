/*
 * Callable with three branches: kind 0 returns detached copies of all LegacyCounter rows, kind 1
 * returns the installed apps from a PolicyMigrationDependencies host, and any other kind returns
 * the SIM slots from a SimSlotsContext host.
 */
package pl.solberia.mimetec.core.database.domain.migration

import pl.solberia.mimetec.domain.database.migration.PolicyMigrationDependencies
import app.realm.getRealmOrThrow
import app.lorberen.SimSlotsContext

class QueryListCallable(
    val kind: Int,
    val host: Any,
) : java.util.concurrent.Callable<Any?> {

    override fun call(): Any? {
        when (kind) {
            0 -> {
                // The copy is taken before use closes the Realm, so the list outlives it.
                return getRealmOrThrow().use {
                    val query = it.where(migration.LegacyCounter::class.java)
                    query.findAll().let { invoke ->
                        it.copyFromRealm(invoke)
                    }
                }
            }
            1 -> {
                val dependencies = host as PolicyMigrationDependencies
                return dependencies.policyRepo.getInstalledApps()
            }
            else -> {
                val dependencies = host as SimSlotsContext
                return dependencies.repo.getSimSlots()
            }
        }
    }
}
