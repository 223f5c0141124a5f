/*
 * Treats device-owner creation being disallowed or aborted as a normal completion, while any other
 * error keeps propagating.
 */
package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

object IgnoreOwnerCreationErrors : Function<Throwable, Completable> {
  override fun apply(it: Throwable): Completable = when (it) {
    is DeviceOwnerCreationNotAllowed,
    is EnrollAbortedOnDeviceOwnerCreation -> Completable.complete()
    else -> Completable.error(it)
  }
}
