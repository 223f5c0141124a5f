package pl.solberia.mimetec.core.database.domain.migration

import java.util.concurrent.Callable
import migration.LegacyVersionedText
import pl.solberia.mimetec.domain.database.migration.KioskMigrationDependencies
import app.realm.getRealmOrThrow

// `type` 0 reads the stored legacy texts, any other value reads the stored kiosk data (null when none).
class SwitchCallable(private val type: Int, private val data: Any) : Callable<Any?> {
        /**
         * Any type other than 0 casts `data` to KioskMigrationDependencies, so a mismatched pair
         * throws ClassCastException on call.
         */
        override fun call(): Any? = when(type) {
            // Results are copied out before `use` closes the Realm instance.
            0 -> (data as DatabaseContentMigration2).let { m2 ->
                getRealmOrThrow().use { realm ->
                    realm.where(LegacyVersionedText::class.java).findAll().let(realm::copyFromRealm)
                }
            }
            else -> (data as KioskMigrationDependencies).kioskRepo.getData()
        }
    }
