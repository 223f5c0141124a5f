/*
 * Builds the text styles from the FontTokens values and from o_2 calls. Each style's font and
 * weight chain back to an earlier style, so a few root values set most of them. An init block
 * checks a helper value before DisplayLargeTracking is derived from it, and declaration order
 * keeps that check ahead of the derivation.
 */
package ui.theme

import androidx.compose.ui.text.font.s_2
import androidx.compose.ui.text.font.t_2
import u0.n_2
import u0.o_2

internal object TypographyTokens {
    /**
     * Root of the plain font chain: the Body, Label, TitleMedium and TitleSmall fonts all resolve
     * here through their predecessors.
     */
    val BodyLargeFont: t_2 = FontTokens.plainFamily
    val BodyLargeLineHeight = o_2.a(24.0)
    val BodyLargeSize = o_2.b(16)
    val BodyLargeTracking = o_2.a(0.5)
    /**
     * Root of the regular weight chain, which runs through the Body styles and then, via
     * BodySmallWeight, through Display, Headline and TitleLarge.
     */
    val BodyLargeWeight: s_2 = FontTokens.PlainRegularWeight

    val BodyMediumFont: t_2 = BodyLargeFont
    val BodyMediumLineHeight = o_2.a(20.0)
    val BodyMediumSize = o_2.b(14)
    val BodyMediumTracking = o_2.a(0.2)
    val BodyMediumWeight: s_2 = BodyLargeWeight

    val BodySmallFont: t_2 = BodyMediumFont
    val BodySmallLineHeight = o_2.a(16.0)
    val BodySmallSize = o_2.b(12)
    val BodySmallTracking = o_2.a(0.4)
    val BodySmallWeight: s_2 = BodyMediumWeight

    /**
     * Built with the same o_2.a(0.2) call as BodyMediumTracking and read only by the init check
     * and DisplayLargeTracking.
     */
    private val defaultFontColor: Long = o_2.a(0.2)

    init {
        // If o_2.c reports true, require throws IllegalArgumentException with this message and the
        // whole object fails to initialize on first access.
        require(!o_2.c(defaultFontColor)) {
            "Cannot perform operation for Unspecified type."
        }
    }

    /**
     * Root of the brand font chain, which the Display, Headline and TitleLarge fonts follow;
     * plainFamily aliases brandFamily, so both chains resolve to one value.
     */
    val DisplayLargeFont: t_2 = FontTokens.brandFamily
    val DisplayLargeLineHeight = o_2.a(64.0)
    val DisplayLargeSize = o_2.b(57)
    // Keeps the unit type bits and negates the value.
    val DisplayLargeTracking = o_2.d(defaultFontColor and 0xff00000000L, -n_2.c(defaultFontColor))
    val DisplayLargeWeight: s_2 = BodySmallWeight

    val DisplayMediumFont: t_2 = DisplayLargeFont
    val DisplayMediumLineHeight = o_2.a(52.0)
    val DisplayMediumSize = o_2.b(45)
    val DisplayMediumTracking = o_2.a(0.0)
    val DisplayMediumWeight: s_2 = DisplayLargeWeight

    val DisplaySmallFont: t_2 = DisplayMediumFont
    val DisplaySmallLineHeight = o_2.a(44.0)
    val DisplaySmallSize = o_2.b(36)
    val DisplaySmallTracking = o_2.a(0.0)
    val DisplaySmallWeight: s_2 = DisplayMediumWeight

    val HeadlineLargeFont: t_2 = DisplaySmallFont
    val HeadlineLargeLineHeight = o_2.a(40.0)
    val HeadlineLargeSize = o_2.b(32)
    val HeadlineLargeTracking = o_2.a(0.0)
    val HeadlineLargeWeight: s_2 = DisplaySmallWeight

    val HeadlineMediumFont: t_2 = HeadlineLargeFont
    val HeadlineMediumLineHeight = o_2.a(36.0)
    val HeadlineMediumSize = o_2.b(28)
    val HeadlineMediumTracking = o_2.a(0.0)
    val HeadlineMediumWeight: s_2 = HeadlineLargeWeight

    val HeadlineSmallFont: t_2 = HeadlineMediumFont
    val HeadlineSmallLineHeight = o_2.a(32.0)
    val HeadlineSmallSize = o_2.b(24)
    val HeadlineSmallTracking = o_2.a(0.0)
    val HeadlineSmallWeight: s_2 = HeadlineMediumWeight

    val LabelLargeFont: t_2 = BodySmallFont
    val LabelLargeLineHeight = o_2.a(20.0)
    val LabelLargeSize = o_2.b(14)
    val LabelLargeTracking = o_2.a(0.1)
    /**
     * Root of the brand medium weight chain, which every Label style, TitleMedium and TitleSmall
     * follow.
     */
    val LabelLargeWeight: s_2 = FontTokens.BrandMediumWeight

    val LabelMediumFont: t_2 = LabelLargeFont
    val LabelMediumLineHeight = o_2.a(16.0)
    val LabelMediumSize = o_2.b(12)
    val LabelMediumTracking = o_2.a(0.5)
    val LabelMediumWeight: s_2 = LabelLargeWeight

    val LabelSmallFont: t_2 = LabelMediumFont
    val LabelSmallLineHeight = o_2.a(16.0)
    val LabelSmallSize = o_2.b(11)
    val LabelSmallTracking = o_2.a(0.5)
    val LabelSmallWeight: s_2 = LabelMediumWeight

    /**
     * TitleLarge takes its font and weight from HeadlineSmall, unlike the other Title styles,
     * which follow LabelSmall.
     */
    val TitleLargeFont: t_2 = HeadlineSmallFont
    val TitleLargeLineHeight = o_2.a(28.0)
    val TitleLargeSize = o_2.b(22)
    val TitleLargeTracking = o_2.a(0.0)
    val TitleLargeWeight: s_2 = HeadlineSmallWeight

    val TitleMediumFont: t_2 = LabelSmallFont
    val TitleMediumLineHeight = o_2.a(24.0)
    val TitleMediumSize = o_2.b(16)
    val TitleMediumTracking = o_2.a(0.2)
    val TitleMediumWeight: s_2 = LabelSmallWeight

    val TitleSmallFont: t_2 = TitleMediumFont
    val TitleSmallLineHeight = o_2.a(20.0)
    val TitleSmallSize = o_2.b(14)
    val TitleSmallTracking = o_2.a(0.1)
    val TitleSmallWeight: s_2 = TitleMediumWeight
}
