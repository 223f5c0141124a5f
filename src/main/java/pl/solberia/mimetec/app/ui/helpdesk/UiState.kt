/*
 * Immutable snapshot of the help desk screen, replaced through copy in the view model's StateFlow;
 * deactivationError accompanies the failed-deactivation dialog.
 */
package pl.solberia.mimetec.app.ui.helpdesk

data class UiState(
    val email: String?,
    val phone: String?,
    val status: ConnectionStatusViewDto,
    val deactivationAllowed: Boolean,
    val showConnectionCheckDialog: Boolean,
    val showDeactivationInProgressDialog: Boolean,
    val showDeactivateDialog: Boolean,
    val showDeactivationFailedDialog: Boolean,
    val deactivationError: Throwable?,
    val deactivationCompleted: Boolean,
)
