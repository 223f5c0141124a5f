/*
 * Callable with two branches: kind 0 returns detached copies of every ParentRecord row, and any
 * other kind returns the root unsafe config through a RootActionContext host.
 */
package pl.solberia.mimetec.core.database.domain.migration

import pl.solberia.mimetec.domain.mtp.RootActionContext
import app.realm.getRealmOrThrow

class QueryDeviceListCallable(
    val kind: Int,
    val host: Any,
) : java.util.concurrent.Callable<Any?> {

    override fun call(): Any? {
        when (kind) {
            0 -> {
                // The copies are made inside use, so the returned list stays valid after the Realm
                // closes. An empty table gives an empty list.
                return getRealmOrThrow().use {
                    val query = it.where(migration.ParentRecord::class.java)
                    query.findAll().let { invoke ->
                        it.copyFromRealm(invoke)
                    }
                }
            }
            else -> {
                val dependencies = host as RootActionContext
                return dependencies.databasePort.logger.getRootUnsafeConfig()
            }
        }
    }
}
