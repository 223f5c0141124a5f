package interaction

import pl.solberia.mimetec.domain.password.PasswordChangeState
import pl.solberia.mimetec.ui.interaction.InteractionRequiredActivity

/** The credential confirmation that the credential interaction marks as started: the reset password token's state. */
fun interface InteractionCredentials {
    fun confirmation(): PasswordChangeState
}

/**
 * The conditional-access state as its interaction reads it: configured while the device can register (no Microsoft
 * account on the device, or only the configured one).
 */
class IxraRiaState(private val gateway: app.callback.PermissionGateway) {
    fun isConfigured(): Boolean = gateway.isReady()
}

/**
 * Where the conditional-access interaction leads on the interaction screen: the sign-in (then the conflicting
 * accounts removed), or first the question whether to remove the conflicting accounts.
 */
class IxraRiaRouter(private val activity: InteractionRequiredActivity) {
    fun openIxraRia() = activity.removeAllAccounts()

    fun openIxraRiaSetup() = activity.showRemoveConfirmDialog()
}
