/*
 * Stateless mapper in OnDatabaseRecovered that wraps each collected DeviceStatusData in a new
 * EnrollStatusData for the later steps.
 */
package pl.solberia.mimetec.domain.datarecovery

import enrollstatus.EnrollStatusData
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.status.DeviceStatusData

/**
 *  Part of [OnDatabaseRecovered]
 */
object StatusMapper : Function<DeviceStatusData, EnrollStatusData> {
    override fun apply(it: DeviceStatusData): EnrollStatusData = EnrollStatusData(it)
}
