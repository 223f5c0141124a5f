/*
 * Wraps the authentication response in a deferred action: apply returns a Completable that builds
 * nothing itself and, on each subscription, runs a ProvisioningDispatcher made with type 0, the
 * view model and the response.
 */
package pl.solberia.mimetec.app.ui.afw

import app.auth.AuthenticateResponseData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

/**
 *  Maps the authentication response to the provisioning action
 */
class AuthResponseMapper2(
    private val viewModel: ProvisioningViewModel
) : Function<AuthenticateResponseData, Completable> {

    override fun apply(response: AuthenticateResponseData): Completable {
        return Completable.fromAction(ProvisioningDispatcher(0, viewModel, response))
    }
}
