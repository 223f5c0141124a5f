/*
 * Holds a text message reported for a package at a date.
 */
package app.dto2

data class ApplicationReportDto(
    val packageName: String,
    val message: String,
    val date: String
)
