package app.sync3

import io.realm.Realm
import pl.solberia.mimetec.domain.ResultEnvelope
import java.util.Date

internal class QuarantineTransaction(
    private val repo: TaskQuarantineRepository,
    private val envelope: ResultEnvelope
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        // Always flagged as quarantined; the delete transactions tell rows apart by this flag.
        realm.record(true, envelope)
    }

    private fun Realm.record(inQuarantine: Boolean, envelope: ResultEnvelope) {
        // time is the moment of recording, separate from the result's own date.
        val record = with(envelope) {
            with(result) { TaskRecord(uuid, taskId, taskName, status.name, payload, date,
                inQuarantine, sentAt = Date())
            }
        }
        insertOrUpdate(record)
    }
}
