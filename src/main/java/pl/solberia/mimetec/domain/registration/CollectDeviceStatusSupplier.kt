/*
 * Supplies the owner's collected device status on demand, resolving the lazy collector only when
 * defer calls get.
 */
package pl.solberia.mimetec.domain.registration

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.status.DeviceStatusData

class CollectDeviceStatusSupplier(private val owner: CollectAndSendDeviceStatus) : Supplier<SingleSource<DeviceStatusData>> {
    override fun get(): SingleSource<DeviceStatusData> = owner.collectDeviceStatus.value.invoke()
}
