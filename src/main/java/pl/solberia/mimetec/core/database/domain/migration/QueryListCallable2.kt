/*
 * Runs one of three reads chosen by id. Id 0 detaches every LocationRecordEntity from Realm, id 1
 * fetches the active policy, and any other id fetches the unsent apps.
 */
package pl.solberia.mimetec.core.database.domain.migration

import app.location3.LocationRecordEntity
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.GeofencingReactionHandler
import pl.solberia.mimetec.domain.kiosk.UnsentEventSender
import app.realm.getRealmOrThrow
import java.util.concurrent.Callable

// Branch 0 copies all stored location records out of Realm; other branches read from repositories.
class QueryListCallable2(
    val id: Int,
    val `it`: Any
) : Callable<Any?> {
    override fun call(): Any? {
        return  when (id) {
            0 -> run {
                // Copying before `use` closes the Realm keeps the returned objects usable by the
                // caller.
                getRealmOrThrow().use { realm ->
                    realm.copyFromRealm(realm.where(LocationRecordEntity::class.java).findAll())
                }
            }

            1 -> run {
                // Id 1 needs a GeofencingReactionHandler and any other non-zero id needs an
                // UnsentEventSender; a mismatched argument makes the cast throw
                // ClassCastException.
                val geofencingReactionHandler: GeofencingReactionHandler = `it` as GeofencingReactionHandler
                geofencingReactionHandler.policyRepo.getActivePolicy()
            }

            else -> run {
                val unsentEventSender: UnsentEventSender = `it` as UnsentEventSender
                unsentEventSender.unsentRepo.getApps()
            }
        }
    }
}
