/*
 * Enumerates Wi‑Fi states, including the transitional ENABLING and DISABLING states and UNKNOWN.
 */
package pl.solberia.mimetec.domain.wifi

enum class WifiState {
    ENABLED,
    DISABLED,
    ENABLING,
    DISABLING,
    UNKNOWN
}
