/*
 * A stateless mapper that wraps each collected device status, one for one, in EnrollStatusData for
 * sending.
 */
package pl.solberia.mimetec.domain.registration

import enrollstatus.EnrollStatusData
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.status.DeviceStatusData

object DeviceStatusMapper : Function<DeviceStatusData, EnrollStatusData> {
    override fun apply(it: DeviceStatusData): EnrollStatusData =
        EnrollStatusData(it)
}
