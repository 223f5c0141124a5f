/*
 * Immutable value holder for a package's name and version fields.
 */
package app.info

data class PackageInfoDto(
    val packageName: String,
    val versionCode: Long,
    val versionName: String?
)
