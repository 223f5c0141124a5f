package pl.solberia.mimetec.domain.cmd.sms

import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.cmd.CommandHandler
import sms.SmsApi

/**
 * Exports the text messages: after the registration check (no export on an AFW BYOD
 * registration), all messages are serialized into the result's text. A failed check or read
 * becomes a failed result with its message.
 */
class SmsExport(
    private val smsApi: SmsApi,
    private val serializer: SmsSerializer,
    private val specification: SmsSpecification,
) : CommandHandler<Any> {

    override val group = Group.NONE

    override operator fun invoke(payload: Any): Single<TaskOptions> =
        Completable.fromAction {
            require(specification.regTypeProvider.repo.getRegistrationType() != RegType.AFW_BYOD) {
                "SMS export is not possible on this registration"
            }
        }
            .andThen(Single.fromCallable { TaskOptions(true, true, serializer.serialize(smsApi.getMessages())) })
            .onErrorReturn { TaskOptions(true, false, it.message) }
}
