/*
 * Serializable visual style for the kiosk screen, covering toolbar content and colors, grid column
 * count, background and an optional orientation.
 */
package pl.solberia.mimetec.domain.kiosk

import java.io.Serializable

@Suppress("SerialVersionUIDInSerializableClass")
data class KioskStyle(
    val toolbarIconUuid: String?,
    val toolbarTitle: String?,
    val toolbarColor: String,
    val toolbarTextColor: String,
    val applicationTextColor: String,
    val columnCount: Int,
    val background: Background,
    val showToolbar: Boolean,
    val orientation: KioskOrientation?
) : Serializable {

    /**
     * Fallback style with four columns, the Default background, the toolbar shown, and no icon,
     * title or orientation lock; colors are given as hex strings.
     */
    @Suppress("MagicNumber")
    constructor() : this(
        toolbarIconUuid = null,
        toolbarTitle = null,
        toolbarColor = "#808182",
        toolbarTextColor = "#FFFFFF",
        applicationTextColor = "#FFFFFF",
        columnCount = 4,
        background = Default,
        showToolbar = true,
        orientation = null,
    )
}
