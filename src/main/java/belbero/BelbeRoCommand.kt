package belbero

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.pelletia.PelleTia
import pl.solberia.mimetec.domain.pelletia.PelleTiaRepository
import domain.task.result.TaskOptions

/**
 * Handler in the LOST_MODE group that sets up lost mode from BelbeRoData.
 */
class BelbeRoCommand @Inject constructor(
    private val adminApi: AdminApi,
    private val eventBus: PublishEventBus,
    private val pelleTia: PelleTia,
    private val repo: PelleTiaRepository,
) : CommandHandler<BelbeRoData> {

    override val group: Group get() {
        return Group.LOST_MODE
    }

    /**
     * A null from getCommandByConfig throws inside fromCallable and fails the Single before lost
     * mode is touched. The device is locked only after enabling completes, and an error in
     * either step skips the result mapping.
     */
    override fun invoke(payload: BelbeRoData): Single<TaskOptions> {
        return Single.fromCallable { repo.getCommandByConfig(payload)!! }
            .flatMapCompletable { pelleTia.enablePelleTia(it) }
            .andThen(Completable.fromAction { adminApi.lockNow() })
            .andThen(Single.fromCallable(PelleTiaResultFunction()))
            // The alarm removal event is published as soon as the task is subscribed.
            .doOnSubscribe { eventBus.publish(PublishEventBus.Event.REMOVE_ALARM) }
    }
}
