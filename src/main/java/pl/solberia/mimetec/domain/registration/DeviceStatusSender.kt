/*
 * Maps each enrollment status record to the owner's sender handle call, so the send becomes the
 * chain's Completable.
 */
package pl.solberia.mimetec.domain.registration

import enrollstatus.EnrollStatusData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class DeviceStatusSender(private val owner: CollectAndSendDeviceStatus) : Function<EnrollStatusData, Completable> {
    override fun apply(it: EnrollStatusData): Completable =
        owner.sender.handle(it)
}
