/*
 * Maps the eligibility answer to a result: true completes, and false fails with
 * DeviceOwnerCreationNotAllowed.
 */
package pl.solberia.mimetec.app.ui.enroll.antifraud

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.enroll.DeviceOwnerCreationNotAllowed

internal object DeviceOwnerCreationCheck : Function<Boolean, Completable> {
    override fun apply(t: Boolean): Completable =
        if (t) Completable.complete() else Completable.error(DeviceOwnerCreationNotAllowed())
}
