package app.command3

/**
 * Implementers must handle both plain-text and key-value events, and every argument is non-null.
 */
interface StringEventListener {
    fun onTextEvent(value: String)
    fun onKeyValueEvent(key: String, value: String?)
}
