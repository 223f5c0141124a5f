/*
 * Sealed base of the application event records, each carrying a package name and a date.
 */
package app.dto2

sealed class ApplicationEventDto(
    packageName: String,
    date: String
) {
    abstract val packageName: String
    abstract val date: String
}
