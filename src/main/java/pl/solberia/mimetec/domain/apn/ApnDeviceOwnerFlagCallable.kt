/*
 * Updates the stored APN for a profile, using the id cached under profileId (truncated to Int) and
 * the device-owner data. When nothing is cached it returns false without calling update.
 */
package pl.solberia.mimetec.domain.apn

import java.util.concurrent.Callable
import apn.profile.ApnProfileDto
import apn.profile.DeviceOwnerApnDto

class ApnDeviceOwnerFlagCallable(
    val caller: ApnApplyDependencies,
    val data: ApnProfileDto
) : Callable<Boolean> {
    override fun call(): Boolean {
        val id = caller.databasePort.cache.findTimestamp(
            data.profileId
        )
        return if (id != null) {
            caller.api.update(
                id.toInt(),
                data.apnData as DeviceOwnerApnDto
            )
        } else {
            false
        }
    }
}
