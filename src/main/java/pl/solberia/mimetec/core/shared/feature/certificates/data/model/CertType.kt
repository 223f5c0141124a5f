/*
 * Maps the raw certificate type strings "cert" and "p12" to enum constants.
 */
package pl.solberia.mimetec.core.shared.feature.certificates.data.model

enum class CertType(val rawName: String) {
    CA("cert"),
    USER("p12");

    companion object {
        /**
         * Throws NoSuchElementException for any unmatched name, such as "pem".
         */
        fun fromRawName(type: String): CertType = values().first { it.rawName == type }
    }
}
