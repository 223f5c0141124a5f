/*
 * Collects the device status, wraps it as enrollment status data and sends it, then calls the
 * status-received use case. Each step starts only after the previous one completes, so a failed
 * send skips the last call.
 */
package pl.solberia.mimetec.domain.registration

import devicestatus.CollectDeviceStatus
import enrollstatus.EnrollStatusHandler
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.domain.status.StatusReceivedUseCase
import domain.rx.andThenCompletable

class CollectAndSendDeviceStatus(
    val collectDeviceStatus: Lazy<CollectDeviceStatus>,
    val sender: EnrollStatusHandler,
    private val deviceStatusReceived: Lazy<StatusReceivedUseCase>,
) {
    /**
     * Collection is deferred, so nothing is collected until subscription.
     */
    operator fun invoke(): Completable = Single.defer(CollectDeviceStatusSupplier(this))
        .map(DeviceStatusMapper)
        .flatMapCompletable(DeviceStatusSender(this))
        .andThenCompletable { deviceStatusReceived.value.invoke() }
}
