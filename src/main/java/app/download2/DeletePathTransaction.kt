package app.download2

import app.storage3.TimestampedKeyRecord
import io.realm.Realm

class DeletePathTransaction(
    val path: String,
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val query = realm.where(TimestampedKeyRecord::class.java)
        // The field name "key" must match the TimestampedKeyRecord field.
        query.equalTo("key", path)
        query.findAll().deleteAllFromRealm()
    }
}
