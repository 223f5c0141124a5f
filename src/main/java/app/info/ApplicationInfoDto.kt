/*
 * Immutable value holder for one installed application's basic attributes.
 */
package app.info

data class ApplicationInfoDto(
    val packageName: String,
    val name: String,
    val enabled: Boolean,
    val publicSourceDir: String?,
    val systemApp: Boolean
)
