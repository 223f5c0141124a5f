package app.credentials

import app.auth2.CredentialsDto
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType

/**
 * The device's server credentials: bearer token, server address and registration type.
 */
interface CredentialsRepository2 {
    fun setBearer(bearer: String)

    fun setServerAddress(address: String)

    fun getCredentials(): CredentialsDto

    fun saveCredentials(credentials: CredentialsDto)

    /** Writes the current values back to every store that keeps them. */
    fun syncCredentials()

    fun setRegistrationType(regType: RegType)

    fun getServerAddress(): String

    fun getRegistrationType(): RegType

    fun getBearer(): String
}
