/*
 * Declares the brand and plain tokens that TypographyTokens reads; plainFamily aliases
 * brandFamily, so changing brandFamily changes both.
 */
package ui.theme

import androidx.compose.ui.text.font.i_2
import androidx.compose.ui.text.font.s_2
import androidx.compose.ui.text.font.t_2

internal object FontTokens {
    val brandFamily: t_2 = i_2.d

    val BrandMediumWeight: s_2 = s_2.p

    val plainFamily: t_2 = brandFamily

    val PlainRegularWeight: s_2 = s_2.n
}
