package app.lanravel

import io.realm.Realm
import pl.solberia.mimetec.domain.pelletia.PelleTiaStatusData

class DeletePelleTiaTransaction(private val snapshot: PelleTiaStatusData) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // The "time" string must match the PelleTiaEntity.time property name.
        realm.where(PelleTiaEntity::class.java).equalTo("time", snapshot.time).findAll()
            .deleteAllFromRealm()
    }
}
