/*
 * Callable that reads the registration type each time it is called and returns the matching source
 * from the holder's strategies, so the choice reflects the type stored at call time.
 */
package pl.solberia.mimetec.domain.obtetec

import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import java.util.concurrent.Callable

class UpdateSourceSupplier(private val owner: UpdateFactoryHolder) :
    Callable<UpdateSource> {

    // Picks the update strategy matching the device's registration type.
    override fun call(): UpdateSource {
        val regTypeProvider = owner.factory.regTypeProvider
        val type = regTypeProvider.repo.getRegistrationType()
        // KNOX_MDM, AFW_DEVICE_OWNER and ANTI_FRAUD get the download-and-install source, while
        // AFW_BYOD and ANDROID_MDM get the notification source. Any other value gets a new
        // IgnoreUpdateSource on each call.
        val result = when (type) {
            RegType.KNOX_MDM,
            RegType.AFW_DEVICE_OWNER,
            RegType.ANTI_FRAUD -> owner.factory.updateFromApkWithoutInteraction
            RegType.AFW_BYOD,
            RegType.ANDROID_MDM -> owner.factory.updateWithInteraction
            else -> IgnoreUpdateSource()
        }
        return result
    }
}
