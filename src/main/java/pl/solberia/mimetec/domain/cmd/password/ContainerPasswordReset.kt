package pl.solberia.mimetec.domain.cmd.password

import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.notification.PasswordNotificationInvokedBy
import pl.solberia.mimetec.domain.password.ChangePasswordNotifier
import domain.task.result.TaskOptions
import domain.rx.andThenSingle
import app.install3.SingleUtils

class ContainerPasswordReset(
    private val changeContainerPassword: ChangePasswordNotifier,
) : CommandHandler<Any> {

    override fun group(): Group = Group.NONE

    /**
     * The payload is ignored. A failed password change yields a TaskOptions carrying the error
     * message as alias, with needVpn false, instead of failing.
     */
    override fun invoke(payload: Any): Single<TaskOptions> =
        changeContainerPassword.changePasswordAndNotify(PasswordNotificationInvokedBy.RESET_PASSWORD)
            .andThenSingle { SingleUtils.justResult(true, true, null, "just(...)") }
            .onErrorReturn { TaskOptions(putOverlay = true, needVpn = false, alias = it.message) }
}
