/*
 * Lists APN IP protocol kinds with their lowercase string keys.
 */
package pl.solberia.mimetec.domain.apn

enum class Protocol(val type: String) {
    IP("ip"),
    IPV6("ipv6"),
    IPV4V6("ipv4v6"),
    PPP("ppp"),
    NON_IP("non_ip"),
    UNSTRUCTURED("unstructured");

    companion object
}
