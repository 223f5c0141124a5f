/*
 * Immutable value pairing a call State with an optional number, which may be null.
 */
package app.location

import pl.solberia.mimetec.domain.location.call.State

data class LocationCallData(
        val state: State,
        val number: String?
)
