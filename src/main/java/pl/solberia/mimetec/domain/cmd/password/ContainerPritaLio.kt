/*
 * Forces a container password from PritaLioData by handing the payload to
 * PritaLioHandler.forcePassword. Completion and failure are both mapped to a TaskOptions.
 */
package pl.solberia.mimetec.domain.cmd.password

import io.reactivex.rxjava3.core.Single
import app.pritalio.PritaLioData
import app.pritalio.PritaLioHandler
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import domain.task.result.TaskOptions
import domain.rx.andThenSingle
import app.install3.SingleUtils

/**
 * Handles forcing passwords for containers.
 */
class ContainerPritaLio(
    private val forcePasswordContainerByRegistration: PritaLioHandler,
) : CommandHandler<PritaLioData> {

    /**
     * Shares the PASSWORD_FORCE group with DevicePritaLio, and the two differ only in the
     * collaborator they call.
     */
    override val group: Group = Group.PASSWORD_FORCE

    /**
     * A failed forcePassword becomes TaskOptions(true, false, message) instead of an error signal.
     * Success returns justResult(true, true, null).
     */
    override fun invoke(payload: PritaLioData): Single<TaskOptions> =
        forcePasswordContainerByRegistration.forcePassword(payload)
            .andThenSingle {
                SingleUtils.justResult(true, true, null)
            }
            .onErrorReturn { TaskOptions(true, false, it.message) }
}
