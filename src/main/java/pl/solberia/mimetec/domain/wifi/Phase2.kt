/*
 * Enumerates phase 2 methods a configuration can carry, including NONE and UNDEFINED.
 */
package pl.solberia.mimetec.domain.wifi

enum class Phase2 {
    NONE,
    PAP,
    MSCHAP,
    MSCHAPV2,
    GTC,
    UNDEFINED;

    companion object
}
