package app.credentials

import authdata.TokenSupplier
import credentials.CredentialsRepository2
import dto.AfwContainerDto

/**
 * Reads the bearer token and server address from the repository on every call; nothing is cached here.
 */
class CredentialsProviderImpl(val credentialsRepo: CredentialsRepository2) : TokenSupplier {
    override fun getCredentials(): AfwContainerDto {
        return AfwContainerDto(
            credentialsRepo.getBearer(),
            credentialsRepo.getServerAddress()
        )
    }
}
