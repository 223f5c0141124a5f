/*
 * Holds the collaborators PasswordValidator uses to derive a password: the bearer from
 * credentialsRepo as key, a device identifier, and base64Api for encoding.
 */
package app.security

import app.devicecontrol.Cipher2
import credentials.CredentialsRepository2
import pl.solberia.mimetec.domain.status.DeviceInfoSource
import pl.solberia.mimetec.domain.status.SoftwareInfoApi
import security.serial.XorHelper

class PasswordContext constructor(
    val credentialsRepo: CredentialsRepository2,
    val hardwareApi: DeviceInfoSource,
    val softwareApi: SoftwareInfoApi,
    val xorHelper: XorHelper,
    val base64Api: Cipher2
)
