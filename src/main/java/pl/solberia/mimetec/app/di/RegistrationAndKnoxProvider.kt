/*
 * Returns either a status payload chosen by registration type or a KnoxPelleTiaActions, depending
 * on caseId, built from three generic providers. Case 0 reads the registration type from the
 * SolberiaRepositoryHolder's repo and maps it to ManagedPayload, MdmPayload or the
 * NotRegisteredPayload object. Any other case builds KnoxPelleTiaActions from a KnoxFacade, a
 * CredentialsController and a HardwareKeyManager.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.CredentialsController
import app.knox.KnoxFacade
import lanravel.KnoxPelleTiaActions
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.knox.kiosk.HardwareKeyManager
import pl.solberia.mimetec.domain.status.StatusSource
import javax.inject.Provider
import statuspayload.InstalledAppsSource
import statuspayload.ManagedPayload
import statuspayload.MdmPayload
import statuspayload.NotRegisteredPayload

class RegistrationAndKnoxProvider(
  val module: Any?,
  val firstProvider: Provider<*>,
  val secondProvider: Provider<*>,
  val thirdProvider: Provider<*>,
  val caseId: Int,
) : Provider<Any> {
  override fun get(): Any = when(caseId) {
    0 -> {
      // All three providers are read before the registration type is checked, even when the result
      // is NotRegisteredPayload.
      val regTypeProvider = firstProvider.get() as SolberiaRepositoryHolder
      val source = secondProvider.get() as StatusSource
      val installedApps = thirdProvider.get() as InstalledAppsSource
      val regType: RegType = regTypeProvider.repo.getRegistrationType()
      // This when has no else branch, so as an expression it must list every RegType value; adding
      // a RegType value requires adding a branch here.
      when(regType) {
        // Example: AFW_BYOD yields a ManagedPayload and KNOX_MDM yields an MdmPayload, both built
        // from the same source and installedApps.
        RegType.ANTI_FRAUD,RegType.AFW_BYOD,RegType.AFW_DEVICE_OWNER -> ManagedPayload(source, installedApps)
        RegType.ANDROID_MDM,RegType.KNOX_MDM -> MdmPayload(source, installedApps)
        RegType.NOT_REGISTERED -> NotRegisteredPayload
      }
    }
    else -> KnoxPelleTiaActions((firstProvider.get() as KnoxFacade), (secondProvider.get() as CredentialsController), (thirdProvider.get() as HardwareKeyManager))
  }
}
