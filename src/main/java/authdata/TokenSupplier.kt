package authdata

import dto.AfwContainerDto

/**
 * Source of credentials, returned as one AfwContainerDto per call.
 */
internal interface TokenSupplier {
    fun getCredentials(): AfwContainerDto
}
