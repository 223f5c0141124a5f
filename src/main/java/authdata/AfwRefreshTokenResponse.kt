/*
 * Carries a single token string, with data-class equality, hashing and copy.
 */
package authdata

data class AfwRefreshTokenResponse (
    val token: String
)
