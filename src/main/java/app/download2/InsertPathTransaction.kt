/*
 * Realm transaction that stores a path with a timestamp, replacing any record that has the same
 * primary key.
 */
package app.download2

import app.storage3.TimestampedKeyRecord
import io.realm.Realm

class InsertPathTransaction(
    val timestamp: Long,
    val path: String,
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(
            TimestampedKeyRecord(path, timestamp)
        )
    }
}
