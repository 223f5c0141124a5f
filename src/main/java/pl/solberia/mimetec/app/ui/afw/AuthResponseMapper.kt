/*
 * Validation step in an RxJava Single chain: it passes an authentication response through
 * unchanged, but only if its registration type is one that the fragment's provisioning events can
 * handle.
 */
package pl.solberia.mimetec.app.ui.afw

import app.auth.AuthenticateResponseData
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType

class AuthResponseMapper(
    private val viewModel: ProvisioningViewModel,
) : Function<AuthenticateResponseData, AuthenticateResponseData> {

    /**
     * For any other type, require throws IllegalArgumentException, which fails the chain before
     * the flat-mapping step.
     */
    override fun apply(
        response: AuthenticateResponseData,
    ): AuthenticateResponseData {
        // Only registration types that can be provisioned from this screen are accepted
        require(response.regType in arrayOf(RegType.AFW_DEVICE_OWNER, RegType.ANTI_FRAUD, RegType.AFW_BYOD))
        return response
    }

}
