/*
 * Records an install with its name, version details and whether the user installed it.
 */
package app.dto2

data class ApplicationInstallEventDto(
    override val packageName: String,
    override val date: String,
    val name: String,
    val installedByUser: Boolean,
    val version: String,
    val versionCode: String
) : ApplicationEventDto(packageName, date)
