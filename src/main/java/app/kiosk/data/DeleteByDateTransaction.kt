/*
 * Realm transaction that removes the stored user-action record for one date.
 */
package app.kiosk.data

import io.realm.Realm

class DeleteByDateTransaction(
    private val date: String
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        // Date is the primary key of UserActionRecord, so findFirst covers every possible match,
        // and a date with no record deletes nothing.
        val query = realm.where(UserActionRecord::class.java);        query.equalTo("date", date);        query.findFirst()?.deleteFromRealm()
    }

}
