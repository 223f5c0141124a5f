/*
 * Holds fixed chip dimensions, colors and label font. The label color aliases ContainerColor, so
 * both follow OnSurfaceVariant.
 */
package ui.theme

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.TypographyKeyTokens

internal object ChipTokens {
    val ContainerHeight: Float = 32.0f
    val ContainerWidth: Float = 80.0f
    val HorizontalPadding: Float = ElevationTokens.Level2
    val ContainerColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurfaceVariant

    val AvatarSize = 24.0f
    val IconSize = 64.0f
    val LabelColor = ContainerColor
    val LabelFont = TypographyKeyTokens.LabelMedium
}
