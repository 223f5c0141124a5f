/*
 * Collects the device status with DeviceStatusCollector and sends it with DeviceStatusSendMapper,
 * both using the same reporter. Subscription goes to the provider's new-thread scheduler, and
 * onErrorComplete drops any failure, so collection or send errors never reach the caller.
 */
package pl.solberia.mimetec.domain.database.migration

import devicestatus.DeviceStatusCollector
import devicestatus.DeviceStatusSendMapper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Action
import domain.rx.subscribeIgnoring

class SendDeviceStatusAction(private val deps: MigrationDependencies) :
    Action {
    override fun run() {
        val sendDeviceStatus = deps.sendDeviceStatus
        Single.fromCallable(DeviceStatusCollector(sendDeviceStatus))
            .flatMapCompletable(DeviceStatusSendMapper(sendDeviceStatus))
            .subscribeOn(deps.scheduler.newThreadScheduler())
            .onErrorComplete()
            .subscribeIgnoring()
    }
}
