package app.sync3

import app.devicecontrol.DateTimeFormatter
import app.repository.LocationRestrictionStore
import app.wifi3.ResetScheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import com.jakewharton.rxrelay3.PublishRelay
import logout.RegistrationGateway
import pl.solberia.mimetec.domain.cmd.TaskQueue
import rx.scheduler.SchedulerProvider

/**
 * Coordinates fetching task requests from the server,
 * emitting [Result2] instances reflecting success or failure.
 */
class TaskSyncManager (
    val httpApi: RegistrationGateway,
    val scheduler: SchedulerProvider,
    val mapper: EnvelopeMapper,
    val repo: EnvelopeStore,
    val taskExecutor: TaskQueue,
    val connectionRepository: LocationRestrictionStore,
    val calendarApi: DateTimeFormatter
) : ResetScheduler {

    /**
     * Late subscribers miss earlier results; a relay never terminates, so failures arrive as
     * Failure items rather than error signals.
     */
    val resultRelay: PublishRelay<Result2> = PublishRelay.create<Result2>()

    val ackRelay = PublishRelay.create<Any>()

    /** Asks for a task fetch; the processor started by SyncCoordinator runs it. */
    override fun reset() = ackRelay.accept(Any())

    /** One task fetch run at once, outside the relay; completes when the tasks are queued. */
    override fun resetAsync(): SingleFlatMapCompletable<*> = SingleFlatMapCompletable(Single.just<Any>(Unit), ProcessHandler(this))

    /** Event emitted upon completion of a sync cycle (success or failure). */
    sealed class Result2 {
        // Carries the error as a value so the relay stream keeps running.
        class Failure(val throwable: Throwable) : Result2()
        data object Success : Result2()
    }
}
