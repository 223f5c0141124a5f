package credentials

import app.auth2.CredentialsDto as CredentialsDto2
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType

/**
 * Keeps the server credentials (bearer token, server address) and the registration type.
 * Implemented by pl.solberia.mimetec.data.credentials.CredentialsRepository.
 */
interface CredentialsRepository2 {
    fun setBearer(bearer: String)
    fun setServerAddress(address: String)
    fun getCredentials(): CredentialsDto2
    fun saveCredentials(credentials: CredentialsDto2)
    fun syncCredentials()
    fun setRegistrationType(regType: RegType)
    fun getServerAddress(): String
    fun getRegistrationType(): RegType
    fun getBearer(): String
}
