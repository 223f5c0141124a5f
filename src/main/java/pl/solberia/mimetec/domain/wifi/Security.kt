/*
 * Enumerates network security kinds: NONE, WPA with a pre-shared key, or EAP.
 */
package pl.solberia.mimetec.domain.wifi

enum class Security {
    NONE,
    WPA_PSK,
    EAP;

    companion object
}
