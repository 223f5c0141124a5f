package ui.theme

import androidx.compose.ui.text.font.FontFamily.Companion as i_2
import androidx.compose.ui.text.font.FontWeight as s_2
import androidx.compose.ui.text.font.FontFamily as t_2

internal object FontTokens {
    val brandFamily: t_2 = i_2.SansSerif

    val BrandMediumWeight: s_2 = s_2.Medium

    /**
     * This aliases brandFamily and must stay declared after it.
     */
    val plainFamily: t_2 = brandFamily

    val PlainRegularWeight: s_2 = s_2.Normal
}
