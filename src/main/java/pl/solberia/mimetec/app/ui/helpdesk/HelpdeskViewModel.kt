package pl.solberia.mimetec.app.ui.helpdesk

import androidx.lifecycle.ViewModel
import app.devicecontrol.DateTimeFormatter
import app.repository.LocationRestrictionStore
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.connectivity3.ConnectivityChecker
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.communication.connection.ConnectionRelayHolder
import pl.solberia.mimetec.domain.deactivate.DeactivateHandler
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.registration.RegistrationStorage
import app.policy5.PolicyRepository
import domain.rx.disposeWith
import rx.scheduler.SchedulerProvider
import app.wifi3.ResetScheduler

class HelpdeskViewModel(
    val deactivateByRegistration: DeactivateHandler,
    connectionChangeEventBus: ConnectionRelayHolder,
    val infoRepo: RegistrationStorage,
    publishEventBus: PublishEventBus,
    val scheduler: SchedulerProvider,
    val connectionRepository: LocationRestrictionStore,
    val calendarApi: DateTimeFormatter,
    val policyRepo: PolicyRepository,
    val adminApi: AdminApi,
    val netCheck: ConnectivityChecker,
    val taskSync: ResetScheduler,
) : ViewModel() {

    /**
     * Holds both relay subscriptions so that onCleared can stop them together.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Starts as an already-disposed handle, so it is never null and disposing it early does
     * nothing.
     */
    var changeSubscription: Disposable = Disposable.disposed()
    /**
     * One pending event is buffered so an emit does not suspend while a collector is busy.
     */
    val eventFlow = MutableSharedFlow<HelpDeskEvent>(extraBufferCapacity = 1)
    /**
     * Must stay above init: initializers run in source order, and the consumers update this state.
     */
    val uiState = MutableStateFlow(
        UiState(
            email = infoRepo.fetchOrganizationInfo()?.mail,
            phone = infoRepo.fetchOrganizationInfo()?.phone,
            status = buildCheckStatus(),
            deactivationAllowed = policyRepo.isPasswordRequired(),
            deactivationError = null,
            showConnectionCheckDialog = false,
            showDeactivateDialog = false,
            showDeactivationInProgressDialog = false,
            showDeactivationFailedDialog = false,
            deactivationCompleted = false
        )
    )

    init {
        // Consumers run on the io scheduler; the empty error handler ends the subscription
        // silently on failure.
        connectionChangeEventBus.relay
            .observeOn(scheduler.ioScheduler())
            .doOnNext(ConnectionChangeConsumer(this))
            .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
            .disposeWith(compositeDisposable)

        // No observeOn here, so the consumer runs on whichever thread publishes the event.
        publishEventBus.relay
            .filter(PolicyAllowDeactivatePredicate)
            .doOnNext(PolicyAllowDeactivateConsumer(this))
            .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
            .disposeWith(compositeDisposable)
    }

    // Falls back to the current time when no connection check has been recorded.
    fun buildCheckStatus(): ConnectionStatusViewDto {
        val location = connectionRepository.getLocation()
        return ConnectionStatusViewDto(
            success = location?.success ?: false,
            time = DateTimeFormatter.formatTime(location?.time ?: System.currentTimeMillis())
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the relays from calling back into a cleared view model.
        compositeDisposable.dispose()
    }

}
