/*
 * Declares a string-keyed store. Its reads and saves deal in CertificateBindingDto values, and it
 * also offers raw string writes, removal, renaming and key listing.
 */
package app.storage

import certificates.dto.CertificateBindingDto

interface Storage {

    fun putValue(key: String, value: String)
    fun remove(key: String)
    operator fun get(key: String): CertificateBindingDto?
    fun listKeys(path: String?, pattern: String?): List<String>
    fun save(certificate: CertificateBindingDto)
    fun rename(oldKey: String, newKey: String)
}
