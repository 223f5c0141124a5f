/*
 * Holds the enrollment screen's dependencies as public properties that the helper consumers,
 * suppliers and actions read directly. It also holds a CompositeDisposable and a SingleLiveEvent
 * through which those helpers post ViewEvent values to the screen. startEnrollment builds the undo
 * chain from EnrollDeactivateSupplier and runs it on a new-thread scheduler.
 */
package pl.solberia.mimetec.app.ui.enroll

import app.wifi3.LocalEventDao
import credentials.CredentialsRepository2
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.completable.CompletablePeek
import app.command3.LifecycleCallbacks
import app.transfer.ErrorLog
import pl.solberia.mimetec.app.SingleLiveEvent
import pl.solberia.mimetec.domain.SolberiaStatusBus
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.cmd.TaskQueue
import pl.solberia.mimetec.domain.deactivate.DeactivateHandler
import pl.solberia.mimetec.domain.enroll.Enroll
import pl.solberia.mimetec.domain.enroll.EnrollDeviceInfo
import pl.solberia.mimetec.domain.registration.RegistrationStorage
import domain.rx.subscribeIgnoring
import rx.scheduler.SchedulerProvider
import devicepolicy.wipe.FactoryResetProtectionAction
import devicepolicy.wipe.KnoxEnrollAction

class EnrollViewModel(
    val stateMachine: EnrollStateMachine,
    val enroll: Enroll,
    val enrollLogger : LifecycleCallbacks,
    val credentialsRepo: CredentialsRepository2,
    val registrationInfoRepo: RegistrationStorage,
    val scheduler: SchedulerProvider,
    val adminApi: AdminApi,
    val deactivateByRegistrationLazy: Lazy<DeactivateHandler>,
    val wipeDeviceOwnerLazy: Lazy<KnoxEnrollAction>,
    val wipeCopeLazy: Lazy<FactoryResetProtectionAction>,
    val commandRepo: LocalEventDao,
    val taskExecutor: TaskQueue,
    val solberiaEventBus: SolberiaStatusBus,
    val getEnrollStatusLogs : EnrollDeviceInfo,
    val enrollLogsLocalDao: ErrorLog
) {
    /**
     * Cleared at the start of each startEnrollment subscription, which disposes whatever had been
     * added to it.
     */
    val disposables = CompositeDisposable()
    val viewEvent = SingleLiveEvent<ViewEvent>()

    /**
     * EnrollErrorConsumer calls this with false after an unexpected error. enrollAborted reaches
     * only the deactivate branches, never a wipe. The work is subscribed on a new-thread
     * scheduler, so callers may be on the main thread.
     * Once an aborted enrolment's deactivation ends, the app's data is cleared, as the wizard's
     * clear-data screen says.
     */
    fun startEnrollment(enrollAborted : Boolean) {
        // The CompletablePeek arguments are, in order, onSubscribe, onError, onComplete,
        // onTerminate, onAfterTerminate and onDispose. The clear-data action sits in the
        // onTerminate slot, so it runs after an error as well as after completion, before the
        // downstream is told, and not on dispose. CompletableDefer calls the supplier only at
        // subscription, on the new thread, so the admin mode is read then rather than when this
        // method is called.
        CompletablePeek(
            CompletableDefer(EnrollDeactivateSupplier(this, enrollAborted)),
            Consumer<Disposable> { disposables.clear() },
            Functions.emptyConsumer(),
            Functions.EMPTY_ACTION,
            io.reactivex.rxjava3.functions.Action { if (enrollAborted) adminApi.clearAppData() }, Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION
        ).subscribeOn(scheduler.newThreadScheduler())
            .subscribeIgnoring()
    }
}
