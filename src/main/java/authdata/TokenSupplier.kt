/*
 * Supplies credentials as an AfwContainerDto through its one getCredentials method.
 */
package authdata

import dto.AfwContainerDto

interface TokenSupplier {
    fun getCredentials(): AfwContainerDto
}
