/*
 * Carries a bearer value, a server address and a registration type together as one immutable
 * value.
 */
package app.auth2

data class CredentialsDto(
    val bearer: String,
    val serverAddress: String,
    val registrationType: String,
)
