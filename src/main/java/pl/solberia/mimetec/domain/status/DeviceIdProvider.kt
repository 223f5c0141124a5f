package pl.solberia.mimetec.domain.status

import pl.solberia.mimetec.domain.registration.RegistrationStorage
import security.serial.SerialInfo

class DeviceIdProvider(
  private val hardwareApi: DeviceInfoSource,
  private val softwareApi: SoftwareInfoApi,
  private val registrationInfoRepo: RegistrationStorage,
  private val randomGenerator: SerialInfo
) {

  // Falls back to the stored id, generating and storing a new one when none exists yet.
  fun resolveDeviceId(): String = with(registrationInfoRepo) {
    // Empty strings count as missing, so the model is tried first, then the imei, then the stored
    // accessToken, and only then a new serial.
    hardwareApi.model.takeIf { it.isNotEmpty() }
      ?: softwareApi.imei.takeIf { it.isNotEmpty() }
      ?: getAccessToken()
      ?: randomGenerator.serialNumber().also {
        setAccessToken(it)
      }
  }
}
