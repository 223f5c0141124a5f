package app.lanravel

import app.policy.PelleTiaPolicyDto
import io.realm.Realm

class SavePelleTiaRecordTransaction(
    private val repository: PelleTiaRepository,
    private val data: PelleTiaPolicyDto,
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // Built from attempts, description and phoneNumber; status reads these back through
        // ordinal, label and details.
        realm.insertOrUpdate(
            PelleTiaRealmRecord(
                data.attempts,
                data.description,
                data.phoneNumber
            )
        )
    }

}
