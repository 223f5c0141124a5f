/*
 * Decides whether the current registration type counts as supported, reading the type from the
 * repository holder each time it is called.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder

object RegistrationTypeChecks {

    @JvmStatic
    fun isSupported(regTypeProvider: SolberiaRepositoryHolder): Boolean {
        val regType = regTypeProvider.repo.getRegistrationType()
        // KNOX_MDM qualifies only below API 29. For example, KNOX_MDM on API 29 returns false,
        // while AFW_DEVICE_OWNER and ANTI_FRAUD return true on any version.
        return regType == RegType.AFW_DEVICE_OWNER || regType == RegType.ANTI_FRAUD || (regType == RegType.KNOX_MDM && !BuildVersion.isAtLeastApi29())
    }

}
