package app.command3

/**
 * Implementers must handle both plain-text and key-value events; a key-value event may lack its value.
 */
interface StringEventListener {
    fun onTextEvent(value: String)
    fun onKeyValueEvent(key: String, value: String?)
}
