package app.credentials

import authdata.TokenSupplier
import credentials.CredentialsRepository2
import dto.AfwContainerDto

/**
 * Reads login and password from the repository on every call; nothing is cached here.
 */
class CredentialsProviderImpl(val credentialsRepo: CredentialsRepository2) : TokenSupplier {
    override fun getCredentials(): AfwContainerDto {
        return AfwContainerDto(
            credentialsRepo.getLogin(),
            credentialsRepo.getPassword()
        )
    }
}
