/*
 * Adds the profile's device-owner APN through the handler and returns the Int it reports.
 * ApnAddMapper treats -1 as a failed add.
 */
package pl.solberia.mimetec.domain.apn

import java.util.concurrent.Callable
import apn.profile.ApnProfileDto
import apn.profile.DeviceOwnerApnDto

class ApnLoadDeviceOwnerCallable(
    val caller: ApnApplyDependencies,
    val data: ApnProfileDto
) : Callable<Int> {
    override fun call(): Int {
        return caller.api.add(
            data.apnData as DeviceOwnerApnDto
        )
    }
}
