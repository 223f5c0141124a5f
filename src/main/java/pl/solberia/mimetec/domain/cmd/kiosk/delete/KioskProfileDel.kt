package pl.solberia.mimetec.domain.cmd.kiosk.delete

import io.reactivex.rxjava3.core.Single
import kiosk.actions.DisableKioskUseCase
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.HookExecutor
import profile.model.ProfileInfoDto
import app.repository.ProfileRepository
import domain.task.result.TaskOptions

class KioskProfileDel(
    val removeKiosk: DisableKioskUseCase,
    val hookExecutor: HookExecutor,
    val profileDao: ProfileRepository,
) : CommandHandler<Any?> {

    override val group: Group = Group.KIOSK

    /**
     * The cast runs as soon as invoke is called and throws for any payload that is not a
     * ProfileInfoDto. The removal itself waits until the Single is subscribed.
     */
    override fun invoke(payload: Any?): Single<TaskOptions> = Single.defer(
        KioskProfileRemoveTask(
            this,
            payload as ProfileInfoDto
        )
    )
}
