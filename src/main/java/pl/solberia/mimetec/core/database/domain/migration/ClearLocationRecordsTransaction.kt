/*
 * Deletes every stored LocationRecordEntity as one transaction, committed or rolled back by
 * executeTransaction as a whole.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.realm.Realm
import app.location3.LocationRecordEntity

object ClearLocationRecordsTransaction : Realm.Transaction {
    override fun execute(realm: Realm) {
        RealmQueryHelper.deleteAll(realm, LocationRecordEntity::class.java, "this.where(T::class.java)")
    }
}
