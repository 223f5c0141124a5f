/*
 * Maps a status string to a focus state by exact, case-sensitive match, so null, "GAINED" or any
 * unknown text yields UNDEFINED.
 */
package pl.solberia.mimetec.domain.kiosk.knox

enum class KnoxAppFocusState(private val status: String) {
    GAINED("gained"),
    LOST("lost"),
    UNDEFINED("undefined");

    companion object {
        fun fromState(status: String?) = entries.firstOrNull { it.status == status } ?: UNDEFINED
    }
}
