/*
 * Public, unlike the other token objects, with small spacing 6 and large spacing 16.
 */
package ui.theme

object SpacingTokens {
    val SmallSpacing: Float = 6.0f

    val LargeSpacing: Float = 16.0f
}
