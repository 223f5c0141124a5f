package pl.solberia.mimetec.domain.cmd.password

import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.notification.PasswordNotificationInvokedBy
import pl.solberia.mimetec.domain.password.ChangePasswordWithFlagNotifier
import domain.task.result.TaskOptions
import domain.rx.andThenSingle
import app.install3.SingleUtils

class DevicePasswordReset(
    private val changeDevicePassword: ChangePasswordWithFlagNotifier,
) : CommandHandler<Any> {

    override fun group(): Group = Group.NONE

    override fun invoke(payload: Any): Single<TaskOptions> {
        val invokedBy = PasswordNotificationInvokedBy.RESET_PASSWORD
        // The payload is ignored and the flag is always false. Any failure becomes a TaskOptions
        // holding the error message as alias rather than an error signal.
        return changeDevicePassword.changePasswordWithFlag(false, invokedBy)
            .andThenSingle { SingleUtils.justResult(true, true, null, "just(...)") }
            .onErrorReturn { TaskOptions(putOverlay = true, needVpn = false, alias = it.message) }
    }
}
