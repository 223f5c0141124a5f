/*
 * Records that a package was disabled at a given date string.
 */
package app.dto2

data class ApplicationDisableEventDto(
    override val packageName: String,
    override val date: String
): ApplicationEventDto(packageName, date)
