/*
 * Action that calls pushSecond on the handler's event bus.
 */
package pl.solberia.mimetec.domain.status

import io.reactivex.rxjava3.functions.Action

class PublishStatusAction(private val deviceStatus: DeviceStatus) :
    Action {
    override fun run() {
        deviceStatus.eventBus.pushSecond()
    }
}
