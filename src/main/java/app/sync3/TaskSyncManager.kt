package app.sync3

import app.devicecontrol.DateTimeFormatter
import app.repository.LocationRestrictionStore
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
) {

    /**
     * Late subscribers miss earlier results; a relay never terminates, so failures arrive as
     * Failure items rather than error signals.
     */
    val resultRelay: PublishRelay<Result2> = PublishRelay.create<Result2>()

    val ackRelay = PublishRelay.create<Any>()

    /** Event emitted upon completion of a sync cycle (success or failure). */
    sealed class Result2 {
        // Carries the error as a value so the relay stream keeps running.
        class Failure(val throwable: Throwable) : Result2()
        data object Success : Result2()
    }
}
