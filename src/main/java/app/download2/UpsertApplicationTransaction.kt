/*
 * Realm transaction that converts an application DTO to a Realm record and writes it only when its
 * query finds an existing ApplicationRecord.
 */
package app.download2

import app.storage3.ApplicationRecord
import io.realm.Realm

class UpsertApplicationTransaction(
    val data: app.dto2.ApplicationRecord,
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val query = realm.where(ApplicationRecord::class.java)
        query.equalTo("packageName", data.date)
        // When the query finds nothing, no write happens at all.
        if (query.findFirst() != null) {
            realm.insertOrUpdate(data.toRealmData())
        }
    }
}
