/*
 * Maps lowercase three-letter day codes to days, and fromRawName uses first, so an unknown code
 * such as "Mon" throws NoSuchElementException.
 */
package pl.solberia.mimetec.core.shared.common.data.model.profile.location

enum class DayName(val rawName: String) {
    MONDAY("mon"),
    TUESDAY("tue"),
    WEDNESDAY("wed"),
    THURSDAY("thu"),
    FRIDAY("fri"),
    SATURDAY("sat"),
    SUNDAY("sun");

    companion object {
        fun fromRawName(name: String): DayName = values().first { it.rawName == name }
    }
}
