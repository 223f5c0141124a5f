package credentials

import app.auth2.CredentialsDto
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType

/**
 * The device's credentials: bearer token, server address and registration type
 * (pl.solberia.mimetec.data.credentials.CredentialsRepository keeps them).
 */
interface CredentialsRepository2 {
    fun setBearer(bearer: String)
    fun setServerAddress(address: String)
    fun getCredentials(): CredentialsDto
    fun saveCredentials(credentials: CredentialsDto)
    fun syncCredentials()
    fun setRegistrationType(regType: RegType)
    fun getServerAddress(): String
    fun getRegistrationType(): RegType
    fun getBearer(): String

    /** The registration type, under the name most callers use. */
    fun getRegType(): RegType = getRegistrationType()

    /** The server address shown and reported as the host name, or null while none is stored. */
    val hostName: String?
        get() = getServerAddress().ifBlank { null }

    /** The server address, "host" or "host:port", as the applications list reads it. */
    val address: String
        get() = getServerAddress()
}
