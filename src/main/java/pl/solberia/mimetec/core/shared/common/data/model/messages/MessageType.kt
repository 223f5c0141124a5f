/*
 * Maps message kinds to lowercase strings, and exposes the property to the JVM as rawValue() so it
 * does not clash with the explicit getValue().
 */
package pl.solberia.mimetec.core.shared.common.data.model.messages

enum class MessageType(@get:JvmName("rawValue") val value: String) {
    ALARM("alarm"),
    MESSAGE("message");

    fun getValue(): String = value

    companion object {
        /**
         * The match is exact, so "ALARM" or any other unknown string becomes MESSAGE.
         */
        fun fromValue(value: String): MessageType = values().firstOrNull {
            it.value == value
        } ?: MESSAGE
    }
}
