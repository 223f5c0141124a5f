/*
 * Forces a device password from PritaLioData by passing the payload to
 * PritaLioUseCase.forcePassword. Completion and failure are both converted into a TaskOptions.
 */
package pl.solberia.mimetec.domain.cmd.password

import io.reactivex.rxjava3.core.Single
import app.pritalio.PritaLioData
import app.pritalio.PritaLioUseCase
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import domain.task.result.TaskOptions
import domain.rx.andThenSingle
import app.install3.SingleUtils

/**
 * Handles forcing passwords for devices.
 */
class DevicePritaLio(
    private val forcePasswordDeviceByRegistration: PritaLioUseCase,
) : CommandHandler<PritaLioData> {

    override val group: Group = Group.PASSWORD_FORCE

    /**
     * On success the result is justResult(true, true, null). Any error becomes TaskOptions(true,
     * false, message), so subscribers never see a failed Single.
     */
    override fun invoke(payload: PritaLioData): Single<TaskOptions> =
        forcePasswordDeviceByRegistration.forcePassword(payload)
            .andThenSingle {
                SingleUtils.justResult(true, true, null)
            }
            .onErrorReturn { TaskOptions(true, false, it.message) }
}
