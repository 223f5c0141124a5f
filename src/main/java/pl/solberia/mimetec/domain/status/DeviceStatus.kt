/*
 * Handles a status command by collecting device data, formatting it to a string and wrapping it as
 * TaskOptions. The command's Single does not fail: errors are turned into a result instead. On
 * subscription it may push an event-bus event. Two success hooks follow: one publishes ACTIVATED.
 * The other reads the first-status flag from the repository and, only when that flag is false,
 * pushes an event and then runs the received-status completable.
 */
package pl.solberia.mimetec.domain.status

import devicestatus.CollectDeviceStatus
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.DeviceEventBus
import pl.solberia.mimetec.domain.SolberiaStatus
import pl.solberia.mimetec.domain.SolberiaStatusBus
import domain.task.result.TaskOptions
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.createDeferred
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.ErrorMessageMapper
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks
import app.task.Task
import java.util.concurrent.TimeUnit

class DeviceStatus(
    val firstStatusRepo: FirstStatusRepository,
    val deviceStatusReceivedLazy: Lazy<DeviceStatusReceived>,
    val hookExecutor: HookExecutor,
    val collectDeviceStatus: Lazy<CollectDeviceStatus>,
    val mapper: StatusFormatter,
    val eventBus: DeviceEventBus,
    val solberiaEventBus: SolberiaStatusBus
) : CommandHandler<Task> {

    override val group: Group get() = Group.NONE
    /**
     * Order matters: the 300-second timeout covers collection and formatting. onErrorReturn comes
     * after flatMap, so both collection errors and the TimeoutException become a result via
     * ErrorMessageMapper.
     */
    override operator fun invoke(payload: Task): Single<TaskOptions> =
        collectDeviceStatus.value().map(StatusEventMapper(this))
            .timeout(300L, TimeUnit.SECONDS)
            .flatMap(StringToPayloadMapper)
            .onErrorReturn(ErrorMessageMapper(1))
            .doOnSubscribe(LoadingStateConsumer(this))
            .withHooks(
                hookExecutor,
                Hook.SUCCESS.create().apply {
                    setExecution {
                        solberiaEventBus.publish(SolberiaStatus.ACTIVATED)
                    }
                },
                // Runs the received-status flow only while the first status is not yet sent
                createDeferred(Hook.SUCCESS) {
                    Single.fromCallable(StatusCallable(this))
                        .filter(NegatingPredicate)
                        .flatMapCompletable(StatusCompletableMapper(this))
                }
            )
}
