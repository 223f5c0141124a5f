package pl.solberia.mimetec.device.knox

import io.reactivex.rxjava3.functions.Function

/**
 * A singleton RxJava Function; its Any result type lets the mapped value fit the Single<Any>
 * result of activateLicense.
 */
object LicenseErrorMapper : Function<KnoxLicense, Any> {
    override fun apply(it: KnoxLicense) = it.error
}
