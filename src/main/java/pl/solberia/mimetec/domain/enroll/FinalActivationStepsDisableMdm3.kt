/*
 * Function object returning a Single whose value ProvideDataCallable computes for the flow on
 * subscription.
 */
package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.Single

internal class FinalActivationStepsDisableMdm3(
        private val flow: EnrollFlow
) : () -> Single<*> {
    override fun invoke(): Single<*> {
        return Single.fromCallable(ProvideDataCallable(flow))
    }
}
