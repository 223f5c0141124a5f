/*
 * Maps each backup component to the raw string used for it and finds a component from that string.
 */
package pl.solberia.mimetec.domain.backup

enum class Component(val rawName: String) {
    MMS("MMS"),
    SMS("SMS"),
    CONTACTS("CONTACTS"),
    CALL_LOG("CALL_LOG");

    companion object {
        fun fromRawName(rawName: String): Component {
            // Takes the first value whose rawName matches, so "SMS" gives SMS; a string that
            // matches no value makes first throw NoSuchElementException.
            return values().first {
                it.rawName == rawName
            }
        }
    }
}
