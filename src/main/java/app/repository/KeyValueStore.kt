package app.repository

/**
 * Declares typed reads and writes over String keys. getString takes a nullable key and default yet
 * returns a non-null String, putLong takes the value before the key, and putIntByKey is the only
 * method keyed by Int.
 */
interface KeyValueStore {
    fun getString(
        key: String?,
        defaultValue: String?
    ): String

    fun getInt(key: String): Int

    fun remove(key: String)

    fun getLong(key: String): Long

    fun getBooleanOr(key: String, default: Boolean): Boolean

    fun putLong(value: Long, key: String)

    fun putBoolean(
        key: String,
        value: Boolean
    )

    fun hasKey(key: String): Boolean

    fun putString(
        key: String,
        value: String?
    )

    fun clearKey(key: String)

    fun putIntByKey(
        key: Int,
        value: String?
    )
}
