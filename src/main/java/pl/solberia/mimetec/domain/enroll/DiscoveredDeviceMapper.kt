/*
 * Maps a discovery response to the completable that acknowledges the device by its host name, with
 * a null emitter. EnrollStepCallable picks this mapper when it has no emitter, and the single's
 * value is dropped.
 */
package pl.solberia.mimetec.domain.enroll

import registration2.DiscoverResponse
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle

class DiscoveredDeviceMapper<T, R>(
    val context: EnrollContext2
) : io.reactivex.rxjava3.functions.Function<DiscoverResponse, io.reactivex.rxjava3.core.Completable> {
    override fun apply(it: DiscoverResponse): io.reactivex.rxjava3.core.Completable {
        return CompletableFromSingle(
            context.acknowledgeDevice.enrollDeferred(null, it.hostName)
        )
    }
}
