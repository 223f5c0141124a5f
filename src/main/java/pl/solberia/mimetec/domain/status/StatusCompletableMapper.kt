/*
 * Ignores the Boolean it receives and pushes an event-bus event. It then continues with the source
 * from deviceStatusReceivedLazy, so the push always comes first.
 */
package pl.solberia.mimetec.domain.status

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class StatusCompletableMapper(private val deviceStatus: DeviceStatus) : Function<Boolean, CompletableSource> {
    override fun apply(t: Boolean): CompletableSource {
        return Completable.fromAction(PublishStatusAction(deviceStatus)).andThen(deviceStatus.deviceStatusReceivedLazy.value())
    }
}
