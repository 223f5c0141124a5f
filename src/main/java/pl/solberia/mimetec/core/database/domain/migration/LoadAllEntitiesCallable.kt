/*
 * Reads every stored TextPair and returns detached copies, so the list stays usable after use
 * closes the Realm; an empty store yields an empty list.
 */
package pl.solberia.mimetec.core.database.domain.migration

import java.util.concurrent.Callable
import migration.TextPair
import app.realm.getRealmOrThrow

class LoadAllEntitiesCallable(private val migration: DatabaseContentMigration2) : Callable<List<TextPair>> {
        override fun call(): List<TextPair> {
            return getRealmOrThrow().use { realm ->
                realm.where(TextPair::class.java).findAll().let(realm::copyFromRealm)
            }
        }
    }
