package app.sync3

import io.realm.Realm
import pl.solberia.mimetec.domain.ResultEnvelope

internal class DeleteNonQuarantinedTransaction(private val envelope: ResultEnvelope) : Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.where(TaskRecord::class.java).run {
            equalTo("pk", envelope.uuid)
            // Matches only non-quarantined rows for this uuid; a quarantined copy stays.
            equalTo("inQuarantine", false)
            findAll()
        }.deleteAllFromRealm()
    }
}
