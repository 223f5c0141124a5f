/*
 * Holds one named check's outcome: its status code and optional details.
 */
package app.root

import pl.solberia.mimetec.domain.root.SecurityStatusCode

data class RootActionStatus(
    val name: String,
    val info: List<String>?,
    val status: SecurityStatusCode
)
