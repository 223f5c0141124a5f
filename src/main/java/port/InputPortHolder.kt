package port

import app.callback.TaskContext
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.feature.ixraria.data.exception.AuthenticationNotInstalledException
import pl.solberia.mimetec.feature.ixraria.data.exception.PolicyNotEnabledException

/**
 * Holds one TaskContext as inputPort; the reference cannot be reassigned after construction.
 */
class InputPortHolder(
    val inputPort: TaskContext
) {
    /**
     * Entra ID work needs the conditional-access policy enabled and Microsoft Authenticator
     * installed; the policy is checked first.
     */
    fun checkRequirements(): Completable = when {
        !inputPort.isEnabled -> Completable.error(PolicyNotEnabledException())
        !inputPort.isMicrosoftAuthenticatorInstalled -> Completable.error(AuthenticationNotInstalledException())
        else -> Completable.complete()
    }
}
