package app.sync3

import domain.task.result.TaskResult
import io.realm.Realm
import pl.solberia.mimetec.domain.ResultEnvelope
import java.util.UUID

internal class SaveResultTransaction(
    val repo: TaskQuarantineRepository,
    val result: TaskResult
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        // Fresh id per call, so saving the same result twice stores two envelopes.
        val id = UUID.randomUUID().toString()
        realm.insertOrUpdate(repo.mapper.toRealm(ResultEnvelope(id, result)))
        // Same transaction drops the pending request, so both changes commit or neither does.
        realm.where(RequestRecord::class.java).run {
            equalTo("requestId", result.taskId)
            equalTo("cmd", result.taskName)
            findAll()
        }.deleteAllFromRealm()
    }
}
