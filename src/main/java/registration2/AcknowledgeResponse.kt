/*
 * Pairs a registration type with an authentication token; equality compares both.
 */
package registration2

import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType

data class AcknowledgeResponse(
    val registrationType: RegType,

    val authToken: String
)
