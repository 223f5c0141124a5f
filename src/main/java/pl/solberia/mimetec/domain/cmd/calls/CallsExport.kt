package pl.solberia.mimetec.domain.cmd.calls

import app.calllog.CallLogSource
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler

/**
 * Exports the call log: after the registration check, the whole log is serialized into the
 * result's text. A failed check or read becomes a failed result with its message.
 */
class CallsExport(
    private val specification: CallsSpecification,
    private val callLogSource: CallLogSource,
    private val serializer: CallsSerializer,
) : CommandHandler<Any> {

    override val group = Group.NONE

    override operator fun invoke(payload: Any): Single<TaskOptions> =
        Completable.fromAction(CallsPrecheck(0, specification))
            .andThen(Single.fromCallable { TaskOptions(true, true, serializer.serialize(callLogSource.getCallLogs())) })
            .onErrorReturn { TaskOptions(true, false, it.message) }
}
