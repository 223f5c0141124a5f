/*
 * Writes a snapshot as a PelleTiaEntity keyed by its time, storing each type by name;
 * insertOrUpdate overwrites any existing entity with the same time.
 */
package app.lanravel

import io.realm.Realm
import io.realm.RealmList
import pl.solberia.mimetec.domain.pelletia.PelleTiaStatusData

class SavePelleTiaTypesTransaction(private val snapshot: PelleTiaStatusData) :
    Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.insertOrUpdate(
            PelleTiaEntity(
                snapshot.time,
                RealmList(*snapshot.types.map { it.name }.toTypedArray())
            )
        )
    }
}
