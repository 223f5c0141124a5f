/*
 * Enumerates hardware keys, with an UNDEFINED value alongside the named ones.
 */
package pl.solberia.mimetec.domain.eventbus.event

enum class HardwareKey {
    HOME,
    RECENT_APPS,
    BACK,
    UNDEFINED,
    VOICE_INTERACTION
}
