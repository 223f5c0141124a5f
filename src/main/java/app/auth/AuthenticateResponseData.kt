/*
 * Result of authentication: a registration type paired with an auth token.
 */
package app.auth

import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType

data class AuthenticateResponseData(
    val regType: RegType, val authToken: String
)
