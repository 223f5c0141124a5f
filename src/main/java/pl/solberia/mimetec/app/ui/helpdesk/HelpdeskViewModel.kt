package pl.solberia.mimetec.app.ui.helpdesk

import androidx.lifecycle.ViewModel
import app.devicecontrol.DateTimeFormatter
import app.repository.LocationRestrictionStore
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.connectivity3.ConnectivityChecker
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.communication.connection.ConnectionRelayHolder
import pl.solberia.mimetec.domain.deactivate.DeactivateHandler
import pl.solberia.mimetec.domain.deactivate.Reason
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
        changeSubscription.dispose()
    }

    // The screen's actions. The dialogs' flags are set by the package's consumers and runnables,
    // each of which stands for one step of these chains.

    /**
     * Syncs with the server again. A new check replaces one still running; while it runs the
     * reconnecting dialog shows.
     */
    fun checkConnection() {
        changeSubscription.dispose()
        changeSubscription = taskSync.resetAsync()
            .subscribeOn(scheduler.ioScheduler())
            .doOnSubscribe(HelpDeskDisposableConsumer(this))
            .subscribe(
                { uiState.update { it.copy(showConnectionCheckDialog = false, status = buildCheckStatus()) } },
                HelpDeskErrorIgnoringConsumer(this),
            )
    }

    /**
     * Checks that the network is reachable before the deactivate question is asked; a failed check
     * shows the failure dialog instead.
     */
    fun showDeactivateDialog() {
        netCheck.probeConnectivity()
            .doOnSubscribe(HelpDeskDisposableConsumer(this))
            .subscribe(HelpDeskCleanupRunnable(0, this), HelpDeskErrorStateConsumer(this))
            .disposeWith(compositeDisposable)
    }

    /**
     * Deactivates this registration, asked for by the user from the help desk. The screen closes the
     * app once it completes.
     */
    fun deactivateDevice() {
        uiState.update { it.copy(showDeactivateDialog = false, showDeactivationInProgressDialog = true) }
        deactivateByRegistration.deactivate(Reason.USER_DEACTIVATE_FROM_HELP_DESK, false)
            .subscribeOn(scheduler.ioScheduler())
            .subscribe(HelpDeskUpdateRunnable(0, this)) { error ->
                uiState.update {
                    it.copy(
                        showDeactivationInProgressDialog = false,
                        showDeactivationFailedDialog = true,
                        deactivationError = error,
                    )
                }
            }
            .disposeWith(compositeDisposable)
    }

    fun onDeactivateDialogDismissed() {
        uiState.update { it.copy(showDeactivateDialog = false) }
    }

    fun onConnectionCheckDialogDismissed() {
        uiState.update { it.copy(showConnectionCheckDialog = false) }
    }

    fun onDeactivationInProgressDialogDismissed() {
        uiState.update { it.copy(showDeactivationInProgressDialog = false) }
    }

    fun onDeactivationFailedDialogDismissed() {
        uiState.update { it.copy(showDeactivationFailedDialog = false, deactivationError = null) }
    }

    /** The tile is shown only with a number, so the number is there when it is tapped. */
    fun onPhoneTileClicked() {
        uiState.value.phone?.let { eventFlow.tryEmit(PhoneTileClicked(it)) }
    }

    fun onEmailTileClicked() {
        uiState.value.email?.let { eventFlow.tryEmit(EmailTileClicked(it)) }
    }
}
