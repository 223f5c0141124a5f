/*
 * Rejects every restart request with RegistrationTypeUnsupportedOperationException, so nothing is
 * saved, queued or rebooted by this handler.
 */
package pl.solberia.mimetec.device.restart

import app.profile.port.ProfileActionPort as EventHandlingPort
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.core.shared.common.data.exception.RegistrationTypeUnsupportedOperationException
import app.task.Task

class HandleRestartUnsupported : EventHandlingPort {
    override fun handle(task: Task): Completable {
        return Completable.error(RegistrationTypeUnsupportedOperationException)
    }
}
