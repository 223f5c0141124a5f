/*
 * Enumerates the EAP protocols a configuration can name: TLS, TTLS, PEAP or UNDEFINED.
 */
package pl.solberia.mimetec.domain.wifi

enum class Protocol {
    TLS,
    TTLS,
    PEAP,
    UNDEFINED;

    companion object
}
