/*
 * Holds a certificate's type, raw bytes and optional password, and overrides equality and hashing
 * so that two instances with identical bytes count as equal.
 */
package certificates.dto

import pl.solberia.mimetec.core.shared.feature.certificates.data.model.CertType

data class CertificateContentDto(
    val type: CertType,
    val data: ByteArray,
    val pass: String?
) {
    // Byte arrays are compared by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CertificateContentDto

        if (type != other.type) return false
        if (!data.contentEquals(other.data)) return false
        if (pass != other.pass) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // The hash uses contentHashCode to agree with contentEquals, so equal instances land in
        // the same hash bucket, and a null pass adds 0.
        result = 31 * result + data.contentHashCode()
        result = 31 * result + (pass?.hashCode() ?: 0)
        return result
    }
}
