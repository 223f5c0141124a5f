/*
 * Tracks the send progress of a location: default, to send, or sent.
 */
package pl.solberia.mimetec.core.shared.common.data.model.location

enum class LocationStatus {
    DEFAULT, TO_SEND, SENT
}
