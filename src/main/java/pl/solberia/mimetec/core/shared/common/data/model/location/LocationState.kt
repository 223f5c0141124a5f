/*
 * Three location states: not yet sent, enabled, or disabled.
 */
package pl.solberia.mimetec.core.shared.common.data.model.location

enum class LocationState {
    UNSENT, ENABLED, DISABLED
}
