/*
 * Returns the APN id cached under the profile's id, or null when none is cached.
 */
package pl.solberia.mimetec.domain.apn

import java.util.concurrent.Callable
import profile.model.ProfileInfoDto

class ApnInfoCallable(
    val caller: ApnRepository,
    val info: ProfileInfoDto
) : Callable<Long?> {
    override fun call(): Long? {
        return caller.databasePort.cache.findTimestamp(
            info.id
        )
    }
}
