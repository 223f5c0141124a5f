/*
 * Holds the app's spacing and text sizes as constants: a four-step spacing scale of 4, 8, 16 and
 * 20 dp comes first, and the many screen paddings below are aliases of it, so changing one step
 * changes every alias built on it.
 */
package pl.solberia.mimetec.app.ui.compose.theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object Dimens {
    // Spacing
    val spacingXs       = 4.dp
    val spacingSm       = 8.dp
    val spacingMd       = 16.dp
    val spacingLg       = 20.dp

    // Font Sizes
    val captionFontSize = 11.sp
    val bodyFontSize = 12.sp

    /**
     * Aliases must stay below the steps they read, because object properties are initialised in
     * declaration order.
     */
    val paddingDefault  = spacingMd
    val paddingLarge    = spacingLg

    // Screens
    val contentPadding = spacingMd
    val contentHorizontalPadding = spacingMd
    val padding = spacingSm
    val paddingSmall = spacingXs
    val paddingMedium = spacingSm
    val LargePadding = paddingLarge
    val spacing = spacingSm
    val itemSpacing = spacingSm
    val itemVerticalPadding = spacingSm
    val headerPadding = spacingMd
    val buttonPadding = spacingSm
    val textPadding = spacingXs
    val textSpacing = spacingXs
    val checkboxMargin = spacingSm
    val bulletWidth = spacingMd
    val cornerRadius = spacingSm
    /**
     * CornerRadius and cornerRadius would both compile to getCornerRadius, so this getter gets
     * another JVM name to avoid the clash.
     */
    @get:JvmName("getCornerRadiusOfDialogs")
    val CornerRadius = cornerRadius
    val textSizeNormal = 14.sp
}
