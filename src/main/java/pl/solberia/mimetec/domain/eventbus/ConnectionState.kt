/*
 * Enumerates the two connection states, CONNECTED and NOT_CONNECTED, for exhaustive when-checks.
 */
package pl.solberia.mimetec.domain.eventbus

enum class ConnectionState { CONNECTED, NOT_CONNECTED }
