package pl.solberia.mimetec.core.database.domain.migration

import migration.LegacyLayoutItem
import pl.solberia.mimetec.domain.mtp.MtpExecutionDeps
import app.realm.getRealmOrThrow
import java.util.concurrent.Callable

// Branch 0 copies all stored layout items out of Realm; other branches read items from the database port.
class ConfigListCallable(
    val id: Int,
    val `it`: Any
) : Callable<Any?> {
    override fun call(): Any? {
        // Any id other than 0 expects the argument to be MtpExecutionDeps.
        return when (id) {
            // Items are copied out so they stay readable after use closes the Realm.
            0 -> getRealmOrThrow().use { realm ->
                realm.copyFromRealm(realm.where(LegacyLayoutItem::class.java).findAll())
            }

            else -> (`it` as MtpExecutionDeps).databasePort.logger.getGatewayChangedConfig()
        }
    }
}
