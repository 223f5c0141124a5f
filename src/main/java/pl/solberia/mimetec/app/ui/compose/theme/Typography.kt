/*
 * Defines the app's text styles: four Material 3 slots are overridden in one Typography that
 * MaterialTheme receives, and the other named styles are read from it or copied out of it. Slots
 * left unset, such as bodySmall and bodyMedium, keep the library defaults, so the styles derived
 * from them follow those defaults.
 */
package pl.solberia.mimetec.app.ui.compose.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

object Typography {

    /**
     * Only titleLarge, titleSmall, bodyLarge and labelSmall are given here; every other argument
     * keeps its default.
     */
    val materialTypography = androidx.compose.material3.Typography(
        titleLarge = TextStyle(
                       color = ThemeColors.black,
                       fontSize = 22.sp,
                       fontWeight = FontWeight.Normal,
                       fontFamily = FontFamily.SansSerif,
                       letterSpacing = 0.sp,
                       lineHeight = 28.sp,
                   ),
        titleSmall = TextStyle(
                       color = ThemeColors.black,
                       fontSize = 16.sp,
                       fontWeight = FontWeight.Bold,
                       fontFamily = FontFamily.SansSerif,
                       letterSpacing = 0.sp,
                       lineHeight = 28.sp,
                   ),
        bodyLarge = TextStyle(
                       fontSize = 16.sp,
                       fontWeight = FontWeight.Normal,
                       fontFamily = FontFamily.SansSerif,
                       letterSpacing = 0.5.sp,
                       lineHeight = 24.sp,
                   ),
        labelSmall = TextStyle(
                       color = ThemeColors.onBackground,
                       fontSize = 10.sp,
                       fontWeight = FontWeight.Bold,
                       fontFamily = FontFamily.SansSerif,
                       letterSpacing = 0.sp,
                       lineHeight = 12.sp,
                   )
    )

    /**
     * These values are read once at object init, so materialTypography must stay declared above
     * them.
     */
    val titleLarge = materialTypography.titleLarge

    val titleSmall = materialTypography.titleSmall

    val bodySmall = materialTypography.bodySmall

    val bodyMedium = materialTypography.bodyMedium

    /**
     * copy keeps every field and replaces only the named ones, so this is the default bodySmall in
     * gray italic.
     */
    val headlineStyle = materialTypography.bodySmall.copy(
        color = Color.Gray,
        fontStyle = FontStyle.Italic,
    )

    /**
     * Starts from the custom bodyLarge, keeping its 0.5 sp letter spacing and sans-serif family,
     * but shrinks 16 sp text on 24 sp lines to 12 sp on 14 sp and colors it primary.
     */
    val bodyStyle = materialTypography.bodyLarge.copy(
        color = ThemeColors.primary,
        fontSize = 12.sp,
        lineHeight = 14.sp,
    )

    val labelStyle = materialTypography.bodyMedium.copy(
        fontWeight = FontWeight.Bold,
    )

    val buttonStyle = materialTypography.bodyMedium.copy(
        color = Color.Gray,
    )

    /**
     * Keeps labelSmall's 10 sp size, 12 sp line height and onBackground color but drops the bold
     * weight.
     */
    val smallStyle = materialTypography.labelSmall.copy(
        fontWeight = FontWeight.Normal,
    )
}
