/*
 * Carries an S/MIME certificate's identifier, raw bytes and optional password, and overrides
 * equality so that byte content, not array identity, decides a match.
 */
package certificates.dto

data class CertificateSmimeDto(
    val uuid: String,
    val data: ByteArray,
    val password: String?
) {
    // Byte arrays are compared by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CertificateSmimeDto

        if (uuid != other.uuid) return false
        if (!data.contentEquals(other.data)) return false
        if (password != other.password) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds uuid, byte content and password with the multiplier 31, the same fields that
        // equals compares.
        var result = uuid.hashCode()
        result = 31 * result + data.contentHashCode()
        result = 31 * result + (password?.hashCode() ?: 0)
        return result
    }
}
