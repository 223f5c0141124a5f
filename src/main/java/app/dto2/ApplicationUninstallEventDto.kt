/*
 * Records that a package was uninstalled at a given date string.
 */
package app.dto2

data class ApplicationUninstallEventDto(
    override val packageName: String,
    override val date: String,
)  : ApplicationEventDto(packageName, date)
