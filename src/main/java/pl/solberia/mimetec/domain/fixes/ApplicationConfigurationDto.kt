/*
 * Holds the per-app flags that the removed-config app list filters on.
 */
package pl.solberia.mimetec.domain.fixes

internal data class ApplicationConfigurationDto(
    val packageName: String,
    val isEnabled: Boolean,
    val hasManagedConfig: Boolean,
)
