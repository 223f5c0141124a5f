/*
 * Maps an APN update's Boolean to a Completable: true completes and false fails with
 * ApnUnableToAddException. Because it is an object, one instance is shared by every chain.
 */
package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.exception.ApnUnableToAddException

object ApnAddResultMapper : Function<Any, CompletableSource> {
    override fun apply(
        it: Any
    ): Completable {
        return if (it as Boolean) {
            Completable.complete()
        } else {
            Completable.error(
                ApnUnableToAddException()
            )
        }
    }
}
