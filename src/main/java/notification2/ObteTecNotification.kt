package notification2

/**
 * url reaches showObteTecNotification unchanged; equality compares only the url.
 */
internal data class ObteTecNotification(
    val url: String,
) : Notification2()
