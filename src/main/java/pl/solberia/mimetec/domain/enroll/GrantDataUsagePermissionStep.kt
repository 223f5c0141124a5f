/*
 * Builds the data-usage permission step as a Completable factory from the activation data, the
 * resolved permission use case and the emitter.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.registration.activate.ActivateDeviceData
import pl.solberia.mimetec.domain.enroll.ActivationSupplier as DataUsagePermissionSource

internal class GrantDataUsagePermissionStep(
    private val enroll: Enroll,
    private val emitter: ObservableEmitter<EnrollState>,
    private val data: ActivateDeviceData,
) : () -> Completable {
    override fun invoke(): Completable {
        val dataUsagePermission = enroll.grantDataUsagePermission.value
        // defer makes DataUsagePermissionSource produce the real Completable on each subscription,
        // so nothing runs when invoke alone is called.
        return Completable.defer(DataUsagePermissionSource(data, dataUsagePermission, emitter))
    }
}
