/*
 * Realm transaction that builds one ActionEntity from the zone change's date, from and to values
 * inside the repository mapper's scope and inserts it.
 */
package app.sync2

import app.geofence.GeofencingZoneChangedData
import io.realm.Realm

class InsertTransitionTransaction(

        val owner: GeofencingActionRepository,

        val payload: GeofencingZoneChangedData

) : Realm.Transaction {

    override fun execute(realm: Realm) {
            with(payload) {

                with(owner.mapper) {

                    // realm.insert writes the object without handing back a managed copy, so
                    // nothing here keeps a live reference.
                    ActionEntity(
                            date,
                            from,
                            to
                    ).also(realm::insert)
                }

            }
    }
}
