package app.sync3

import io.realm.Realm
import pl.solberia.mimetec.domain.ResultEnvelope

internal class DeleteQuarantinedTransaction(private val envelope: ResultEnvelope) : Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.where(TaskRecord::class.java).run {
            // Both conditions must hold, so a non-quarantined row with the same pk survives.
            equalTo("pk", envelope.uuid)
            equalTo("inQuarantine", true)
            findAll()
        }.deleteAllFromRealm()
    }
}
