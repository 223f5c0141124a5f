/*
 * Turns collected DeviceStatusData into a string with the handler's StatusFormatter.
 */
package pl.solberia.mimetec.domain.status

import io.reactivex.rxjava3.functions.Function

class StatusEventMapper(private val deviceStatus: DeviceStatus) :
    Function<DeviceStatusData, String> {
    override fun apply(t: DeviceStatusData): String = deviceStatus.mapper.format(t)
}
