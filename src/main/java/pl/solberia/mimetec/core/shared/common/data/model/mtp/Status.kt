/*
 * A safe or unsafe flag coded as 0 or 1 and exposed to the JVM as rawValue().
 */
package pl.solberia.mimetec.core.shared.common.data.model.mtp

enum class Status(@get:JvmName("rawValue") val value: Int) {
    SAFE(0),
    UNSAFE(1);

    fun getValue(): Int = value

    companion object {
        /**
         * Every value except 1, for example 2 or -1, falls back to SAFE.
         */
        fun fromValue(value: Int): Status = when (value) {
            0 -> SAFE
            1 -> UNSAFE
            else -> SAFE
        }
    }
}
