package pl.solberia.mimetec.core.database.domain.migration

import app.realm.getRealmOrThrow
import app.lorberen.LorbeRenDependencies

class QueryFirstStringCallable(
    val kind: Int,
    val host: Any,
) : java.util.concurrent.Callable<Any?> {

    override fun call(): Any? {
        // Kind 0 returns the first CodeLabel's label, or null on an empty table. Other kinds need
        // a LorbeRenDependencies host.
        when (kind) {
            0 -> {
                return getRealmOrThrow().use {
                    val query = it.where(migration.CodeLabel::class.java)
                    val result = query.findFirst()

                    // The row is copied before use closes the Realm.
                    result?.let { found ->
                        it.copyFromRealm(found)
                    }?.label
                }
            }
            else -> {
                val dependencies = host as LorbeRenDependencies
                return dependencies.repo.getPendingData()
            }
        }
    }
}
