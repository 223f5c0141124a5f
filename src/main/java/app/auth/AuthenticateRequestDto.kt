/*
 * Body of an authentication request, where sdkVersion is the only nullable field.
 */
package app.auth

data class AuthenticateRequestDto(
    val login: String,
    val password: String,
    val vendor: String,
    val model: String,
    val advertisingId: String,
    val sdkVersion: Int?,
)
