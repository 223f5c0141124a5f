/*
 * Builds a TaskRealmRecord from a BelbeRoData request inside a Realm transaction and copies it
 * into the Realm; because execute returns nothing, the managed record is handed back through the
 * Ref holder for the caller to read after the transaction.
 */
package app.lanravel

import io.realm.Realm
import io.realm.RealmList
import kotlin.jvm.internal.Ref
import belbero.BelbeRoData

class InsertPelleTiaEntryTransaction(
    private val resultHolder: Ref.ObjectRef<TaskRealmRecord?>,
    private val repository: PelleTiaRepository,
    private val request: BelbeRoData,
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // A null emergencyNumbers leaves tags null rather than an empty list.
        resultHolder.element = TaskRealmRecord(
            taskId = request.message,
            taskName = request.phoneNumber,
            tags = request.emergencyNumbers?.let { numbers ->
                RealmList(*numbers.toTypedArray())
            },
        ).let { realm.copyToRealm(it) }
    }
}
