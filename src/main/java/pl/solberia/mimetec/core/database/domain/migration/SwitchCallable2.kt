package pl.solberia.mimetec.core.database.domain.migration

import java.util.concurrent.Callable
import migration.TextListRecord
import pl.solberia.mimetec.domain.mtp.MtpExecutionDeps
import app.realm.getRealmOrThrow

// `type` 0 reads the stored text lists, any other value reads through the MTP database port.
class SwitchCallable2(private val type: Int, private val data: Any) : Callable<Any> {
        /**
         * Type 0 needs a DatabaseContentMigration2 and any other type needs a MtpExecutionDeps. A
         * mismatch throws ClassCastException.
         */
        override fun call(): Any? = when(type) {
            // Copies results out so they outlive the Realm instance closed by `use`.
            0 -> (data as DatabaseContentMigration2).let { m2 ->
                getRealmOrThrow().use { realm ->
                    realm.where(TextListRecord::class.java).findAll().let(realm::copyFromRealm)
                }
            }
            else -> (data as MtpExecutionDeps).databasePort.logger.getProxyChangedConfig()
        }
    }
