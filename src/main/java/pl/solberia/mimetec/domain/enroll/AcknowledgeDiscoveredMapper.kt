package pl.solberia.mimetec.domain.enroll

import registration2.DiscoverResponse
import app.enroll.events.EnrollState as EnrollStep
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle

class AcknowledgeDiscoveredMapper<T, R>(
    val emitter: eb.z_2<EnrollStep>,
    val context: EnrollContext2
) : fb.o_2<DiscoverResponse, eb.a_2> {
    override fun apply(it: DiscoverResponse): eb.a_2 {
        // Passes the emitter through, unlike DiscoveredDeviceMapper. The single's value is
        // discarded.
        return CompletableFromSingle(
            context.acknowledgeDevice.acknowledge(emitter, it.hostName)
        )
    }
}
