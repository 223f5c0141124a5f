/*
 * Converts any failure in an APN create chain into one fixed create error.
 */
package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.exception.ApnSettingsCreateException

object ApnCreateErrorMapper : Function<Throwable, SingleSource<ApnProfileResult>> {
    /**
     * The incoming throwable is ignored, so its type and message are not carried into the new
     * ApnSettingsCreateException.
     */
    override fun apply(t: Throwable): SingleSource<ApnProfileResult> =
        Single.error(ApnSettingsCreateException())
}
