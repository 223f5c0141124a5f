package pl.solberia.mimetec.app.ui.helpdesk

import domain.rx.disposeWith
import kotlinx.coroutines.flow.update
import pl.solberia.mimetec.domain.deactivate.Reason

// The help desk screen's actions. The dialogs' flags are set by the package's consumers and
// runnables, each of which stands for one step of these chains.

/**
 * Syncs with the server again. A new check replaces one still running; while it runs the
 * reconnecting dialog shows.
 */
fun HelpdeskViewModel.checkConnection() {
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
fun HelpdeskViewModel.showDeactivateDialog() {
    netCheck.probeConnectivity()
        .doOnSubscribe(HelpDeskDisposableConsumer(this))
        .subscribe(HelpDeskCleanupRunnable(0, this), HelpDeskErrorStateConsumer(this))
        .disposeWith(compositeDisposable)
}

/**
 * Deactivates this registration, asked for by the user from the help desk. The screen closes the
 * app once it completes.
 */
fun HelpdeskViewModel.deactivateDevice() {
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

fun HelpdeskViewModel.onDeactivateDialogDismissed() {
    uiState.update { it.copy(showDeactivateDialog = false) }
}

fun HelpdeskViewModel.onConnectionCheckDialogDismissed() {
    uiState.update { it.copy(showConnectionCheckDialog = false) }
}

fun HelpdeskViewModel.onDeactivationInProgressDialogDismissed() {
    uiState.update { it.copy(showDeactivationInProgressDialog = false) }
}

fun HelpdeskViewModel.onDeactivationFailedDialogDismissed() {
    uiState.update { it.copy(showDeactivationFailedDialog = false, deactivationError = null) }
}

/** The tile is shown only with a number, so the number is there when it is tapped. */
fun HelpdeskViewModel.onPhoneTileClicked() {
    uiState.value.phone?.let { eventFlow.tryEmit(PhoneTileClicked(it)) }
}

fun HelpdeskViewModel.onEmailTileClicked() {
    uiState.value.email?.let { eventFlow.tryEmit(EmailTileClicked(it)) }
}
