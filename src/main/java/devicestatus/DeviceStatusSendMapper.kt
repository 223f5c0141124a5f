/*
 * Rx mapping step that casts its input to DeviceStatus and returns the Completable from the
 * reporter's sender.
 */
package devicestatus

import io.reactivex.rxjava3.functions.Function

class DeviceStatusSendMapper<T : Any, R : Any>(private val mReporter: DeviceStatusReporter) :
    Function<T, R> {
    override fun apply(status: T): R {
        return mReporter.statusSender.sendStatus(status as DeviceStatus) as R
    }
}
