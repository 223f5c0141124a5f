/*
 * Runs enrollment on the background scheduler and reports the outcome to the attached view. The
 * chain starts with a TaskRunnable built from this presenter, continues with the orchestrator's
 * enroll step, is wrapped by retryWithDelay, and ends with a SucceedRunnable on completion. The
 * view and eligibilityRelay fields are also read by EnrollCompletableSupplier kind 0, which asks
 * the view and then waits on the relay.
 */
package pl.solberia.mimetec.app.ui.enroll.antifraud

import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import app.locktask.LockTaskController
import app.devicecontrol.PasswordNotifier as NotificationManager
import app.permissions2.PermissionManager
import pl.solberia.mimetec.app.ComponentSettingsPort
import pl.solberia.mimetec.domain.SolberiaStatusBus
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.enroll.AutoEnrollAborted
import pl.solberia.mimetec.domain.enroll.EnrollOrchestrator
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.feature.applications.device.api.ApplicationsOutputAdapter
import domain.rx.andThenCompletable
import domain.rx.retryWithDelay
import domain.rx.subscribeIgnoring
import rx.scheduler.SchedulerProvider
import devicepolicy.wipe.ResetAction as WipeByRegistration

class AntiFraudEnrollPresenter(
    private val scheduler: SchedulerProvider,
    val enroll: EnrollOrchestrator,
    val adminApi: AdminApi,
    val permissionApi: PermissionManager,
    val lockTaskApi: LockTaskController,
    val componentApi: ComponentSettingsPort,
    val notificationApi: NotificationManager,
    val eventBus: PublishEventBus,
    val solberiaEventBus: SolberiaStatusBus,
    val wipeByRegistration: WipeByRegistration,
    val applicationsPort: ApplicationsOutputAdapter,
) {

    /**
     * Nullable: when null, errors are not shown, and EnrollCompletableSupplier kind 0 fails with
     * DeviceOwnerCreationAborted instead of asking.
     */
    var view: AntiFraudEnrollView? = null
    /**
     * A BehaviorRelay replays its latest value to each new subscriber, so
     * EnrollCompletableSupplier filters out values published before the view was told.
     */
    val eligibilityRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()
    val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    /**
     * The returned Disposable belongs to the caller; disposing it cancels the enrollment and any
     * pending retry.
     */
    fun enroll(): io.reactivex.rxjava3.disposables.Disposable {
        // The enroll name inside the lambda refers to the orchestrator property, not to this
        // method.
        val enrollTask = Completable.fromAction(TaskRunnable(0, this)).andThenCompletable { enroll.enroll() }
        return enrollTask.retryWithDelay(5, 5000L)
            .subscribeOn(scheduler.background())
            .doOnError {
                // AutoEnrollAborted is replaced by a fixed message; any other error shows its own
                // message, or an empty string when that message is null.
                view?.showError(
                    (if (it is AutoEnrollAborted) Exception("Unable to fetch information about server") else it).message.orEmpty(),
                )
            }
            .doOnComplete(SucceedRunnable(this)).subscribeIgnoring()
    }
}
