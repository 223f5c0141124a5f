/*
 * Realm transaction that replaces every stored MccMnc with new rows built from a NetworkData list;
 * DataWriteAction runs it for kind 0.
 */
package app.connectivity.model

import io.realm.Realm
import io.realm.RealmList
import app.connectivity3.NetworkData

class InsertRecordsTransaction(
    private val records: List<NetworkData>
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val mappedEntries: MutableList<MccMnc> = kotlin.collections.mutableListOf()

        records.forEach { networkData ->
            val mccMnc = MccMnc(networkData.mcc, networkData.mnc)
            mappedEntries.add(mccMnc)
        }

        val codes: RealmList<MccMnc> = RealmList(*mappedEntries.toTypedArray())

        if (!realm.isInTransaction) {
            throw IllegalStateException("Changing Realm data can only be done from inside a transaction.")
        }

        // An empty list leaves the existing rows in place; otherwise the delete runs first, so no
        // row from an earlier save survives.
        if (codes.isNotEmpty()) {
            realm.delete(MccMnc::class.java)
            realm.insertOrUpdate(codes)
        }
    }

}
