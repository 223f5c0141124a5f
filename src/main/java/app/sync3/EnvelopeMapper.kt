package app.sync3

import domain.task.result.TaskResult
import idgen.IdGenerator
import java.util.Date
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Status
import pl.solberia.mimetec.data.http.GsonResult
import pl.solberia.mimetec.domain.ResultEnvelope

/**
 * Converts task result envelopes to the stored [TaskRecord] and back, and results to the form the
 * server takes.
 */
class EnvelopeMapper(val idGenerator: IdGenerator) {

    /**
     * The record is keyed by the envelope uuid; sentAt is the moment of conversion, separate from
     * the result's own date.
     */
    fun toRealm(envelope: ResultEnvelope, inQuarantine: Boolean = false): TaskRecord =
        with(envelope.result) {
            TaskRecord(
                envelope.uuid, taskId, taskName, status.name, payload, date, inQuarantine, Date()
            )
        }

    fun fromRealm(records: List<TaskRecord>): ArrayList<ResultEnvelope> =
        records.mapTo(ArrayList()) { record ->
            ResultEnvelope(
                record.pk,
                TaskResult(
                    record.taskId,
                    record.taskName,
                    record.details,
                    Status.valueOf(record.status),
                    record.note.orEmpty(),
                )
            )
        }

    fun toGsonResult(result: TaskResult): GsonResult =
        GsonResult(result.taskId, result.taskName, result.status.name, result.payload, result.date)
}
