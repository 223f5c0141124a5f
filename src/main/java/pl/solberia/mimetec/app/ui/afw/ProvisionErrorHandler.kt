/*
 * Turns any provisioning error into exactly one view-model event: a missing authenticate-device
 * endpoint leads to bundle provisioning, and every other error leads to an authenticate error.
 */
package pl.solberia.mimetec.app.ui.afw

import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.domain.enroll.AuthenticateDeviceEndpointMissing

class ProvisionErrorHandler(
    private val viewModel: ProvisioningViewModel
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        // The type check also covers subclasses of AuthenticateDeviceEndpointMissing.
        val isEndpointMissing = error is AuthenticateDeviceEndpointMissing

        if(isEndpointMissing) {
            viewModel.events.postValue(ProvisioningEvent.PROVISION_BY_BUNDLE)
        }
        else {
            viewModel.events.postValue(ProvisioningEvent.AUTHENTICATE_ERROR)
        }
    }
}
