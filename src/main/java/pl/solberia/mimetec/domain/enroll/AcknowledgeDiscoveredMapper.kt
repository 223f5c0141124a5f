/*
 * Maps a discovery response to the completable that acknowledges the discovered device by its host
 * name, and passes the emitter along so the acknowledgement can report its steps.
 */
package pl.solberia.mimetec.domain.enroll

import registration2.DiscoverResponse
import app.enroll.events.EnrollState as EnrollStep
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle

class AcknowledgeDiscoveredMapper<T, R>(
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollStep>,
    val context: EnrollContext2
) : io.reactivex.rxjava3.functions.Function<DiscoverResponse, io.reactivex.rxjava3.core.Completable> {
    override fun apply(it: DiscoverResponse): io.reactivex.rxjava3.core.Completable {
        // Only the success or failure of the acknowledgement single matters here, because its
        // value is dropped.
        return CompletableFromSingle(
            context.acknowledgeDevice.enrollDeferred(emitter, it.hostName)
        )
    }
}
