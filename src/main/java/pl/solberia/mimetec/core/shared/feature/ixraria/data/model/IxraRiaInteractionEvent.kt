/*
 * Interaction event type with two states, SHOW and HIDE.
 */
package pl.solberia.mimetec.core.shared.feature.ixraria.data.model

public enum class IxraRiaInteractionEvent {
    SHOW,
    HIDE
}
