/*
 * Adapts a RegistrationApi to its activation call so an Rx chain can flatMap into it; the shared
 * INSTANCE holds no state.
 */
package pl.solberia.mimetec.data.registration

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.RegistrationApi

internal class ActivateApiFunction : Function<RegistrationApi, Single<GsonActivationResponseData>> {

    companion object {
        val INSTANCE = ActivateApiFunction()
    }

    override fun apply(t: RegistrationApi): Single<GsonActivationResponseData> {
        return t.activate()
    }
}
