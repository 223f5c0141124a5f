package pl.solberia.mimetec.domain.rtc

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Activates the ELM licence key that the session offer carries with Knox; Knox's answer is the
 * emitted value. A missing key fails the activation (the caller ignores the outcome).
 */
class KnoxLookupMapper(
    private val holder: KnoxApiHolder,
    private val elm: String?,
) : Function<Boolean, Single<Any>> {
    override fun apply(present: Boolean): Single<Any> =
        holder.knoxApi.getLicenseManager().activateLicense(requireNotNull(elm))
}
