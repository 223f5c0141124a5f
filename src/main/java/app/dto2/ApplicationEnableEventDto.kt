/*
 * Records that a package was enabled at a given date string.
 */
package app.dto2

data class ApplicationEnableEventDto(
    override val packageName: String,
    override val date: String
)  : ApplicationEventDto(packageName, date)
