/*
 * Contract for saving, clearing and reading one checksum, where reading may return null.
 */
package profile2

interface ChecksumStore {

    fun saveChecksum(newChecksum: String)
    fun clearChecksum()
    fun getChecksum(): String?
}
