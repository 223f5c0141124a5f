/*
 * Realm transaction that converts an application DTO and inserts or updates it without any check.
 */
package app.download2

import io.realm.Realm

class UpsertEventTransaction(
    val data: app.dto2.ApplicationRecord,
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(data.toRealmData())
    }
}
