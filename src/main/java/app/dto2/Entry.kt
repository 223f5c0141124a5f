/*
 * Holds a key with a value of any type, and withValue keeps the key while swapping the value.
 */
package app.dto2

data class Entry(val key: String, val value: Any) {
    fun withValue(value: Any) = Entry(key = key, value = value)
}
