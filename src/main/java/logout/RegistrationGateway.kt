package logout

import fb.g_2
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

interface RegistrationGateway {
    fun deactivateRegistration(reason: g_2<*>): SingleFromCallable<*>
    fun clearByType(type: Class<*>): SingleFromCallable<*>
    /**
     * tenant is always required; forcedRegistration and registrationCode may be null.
     */
    fun registerDevice(
        forcedRegistration: g_2<*>?,
        tenant: String,
        registrationCode: String?,
    ): SingleFromCallable<*>
}
