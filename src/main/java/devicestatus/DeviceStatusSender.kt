package devicestatus

import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable

interface DeviceStatusSender {
    /**
     * May return null, so callers must handle getting no Completable.
     */
    fun sendStatus(status: DeviceStatus): SingleFlatMapCompletable<*>?
}
