/*
 * Holds fixed button style values. The focus, hover and pressed state-layer colors all alias
 * TextColor, and the pressed icon values alias the icon ones.
 */
package ui.theme

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.tokens.TypographyKeyTokens

internal object ButtonTokens {
    val ContainerElevation: Float = ElevationTokens.Level2
    val ContainerShape: ShapeKeyTokens = ShapeKeyTokens.CornerExtraSmall
    val ContainerSize: Float = 48.0f
    val IconSize: Float = 24.0f
    val TextColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurface
    val TextFont: TypographyKeyTokens = TypographyKeyTokens.LabelLarge
    val IconColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurfaceVariant

    val FocusStateLayerColor = TextColor

    val HoverStateLayerColor = TextColor

    val PressedStateLayerColor = TextColor
    val PressedIconColor = IconColor
    /**
     * Equals IconSize, 24, so the pressed layer matches the icon size.
     */
    val PressedStateLayerSize: Float = IconSize
}
