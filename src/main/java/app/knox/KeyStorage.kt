/*
 * Checks storage readiness, resets a byte-array password, and imports keys by alias.
 */
package app.knox

interface KeyStorage {
    fun isStorageReady(): Boolean
    fun resetPassword(password: ByteArray)
    fun containsAlias(alias: String): Boolean
    fun importKey(alias: String, data: ByteArray): Boolean
}
