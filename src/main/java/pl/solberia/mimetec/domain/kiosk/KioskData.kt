/*
 * Serializable kiosk configuration whose resolveApps picks the effective app list, preferring apps
 * placed on screens over the flat list.
 */
package pl.solberia.mimetec.domain.kiosk

import java.io.Serializable

data class KioskData(
    val type: KioskType,
    val apps: List<String>,
    val screens: List<List<List<KioskElement?>>>?,
    val additionalApps: List<String>,
    val enabled: Boolean,
    val style: KioskStyle?
) : Serializable {

    /**
     * Flattens screens, then rows, then cells, keeping only Application package names; null cells
     * and null screens yield an empty list.
     */
    private val _appsFromScreens by lazy {
        screens?.flatten()?.flatten()?.filterIsInstance<Application>()
            ?.map { it.packageName }.orEmpty()
    }

    // Apps placed on screens take precedence over the flat app list.
    fun resolveApps() = if (_appsFromScreens.isEmpty()) apps else _appsFromScreens
}
