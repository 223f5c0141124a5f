package pl.solberia.mimetec.domain.enroll

import registration2.DiscoverResponse
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle

class DiscoveredDeviceMapper<T, R>(
    val context: EnrollContext2
) : fb.o_2<DiscoverResponse, eb.a_2> {
    override fun apply(it: DiscoverResponse): eb.a_2 {
        return CompletableFromSingle(
            context.acknowledgeDevice.acknowledge(null, it.hostName)
        )
    }
}
