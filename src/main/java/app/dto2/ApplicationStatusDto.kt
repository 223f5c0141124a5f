/*
 * Describes a package's state; fields other than the package name default to null or false.
 */
package app.dto2

data class ApplicationStatusDto(
    val packageName: String,
    val name: String? = null,
    val installedByUser: Boolean = false,
    val disabled: Boolean = false,
    val version: String? = null,
    val versionCode: String? = null
) {
    /**
     * Returns a copy with only disabled replaced and all other fields kept, so a status with
     * disabled false gives one with disabled true.
     */
    fun withDisabled(disabled: Boolean) = ApplicationStatusDto(
        packageName = packageName,
        name = name,
        installedByUser = installedByUser,
        disabled = disabled,
        version = version,
        versionCode = versionCode
    )
}
