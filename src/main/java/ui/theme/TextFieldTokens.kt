/*
 * Holds text field colors, sizes and elevations, where several tokens alias others. The label
 * follows the placeholder color, the focused leading icon follows the focused input color, and the
 * focus, pressed and flat elevations reuse other levels.
 */
package ui.theme

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.TypographyKeyTokens

internal object TextFieldTokens {
    val ContainerColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.Surface
    val ContainerHeight: Float = 32.0f
    val FocusInputColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurface
    val FocusLeadingIconColor: ColorSchemeKeyTokens = FocusInputColor
    val InputFont: TypographyKeyTokens = TypographyKeyTokens.LabelLarge
    val InputPlaceholderColor: ColorSchemeKeyTokens =
        ColorSchemeKeyTokens.OnSurface
    val LabelColor: ColorSchemeKeyTokens = InputPlaceholderColor

    /**
     * Unfocused leading icons use Primary, while FocusLeadingIconColor resolves to OnSurface
     * through FocusInputColor.
     */
    val LeadingIconColor = ColorSchemeKeyTokens.Primary
    val OutlineColor = ColorSchemeKeyTokens.Outline

    val ContainerElevation: Float = ElevationTokens.Level1
    val DisabledContainerElevation: Float = ElevationTokens.Level0
    val DraggedContainerElevation: Float = ElevationTokens.Level4
    val FocusContainerElevation = ContainerElevation
    val HoverContainerElevation: Float = ElevationTokens.Level2
    /**
     * Chains through FocusContainerElevation to ContainerElevation, so Level1 sets the container,
     * focus and pressed elevations together.
     */
    val PressedContainerElevation = FocusContainerElevation
    val FlatContainerElevation = DisabledContainerElevation
    val DividerHeight = 1.0f
}
