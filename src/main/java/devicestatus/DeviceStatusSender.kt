/*
 * Delivers one status snapshot; the returned Completable may be null.
 */
package devicestatus

import io.reactivex.rxjava3.core.Completable

interface DeviceStatusSender {
    fun sendStatus(status: DeviceStatus): Completable?
}
