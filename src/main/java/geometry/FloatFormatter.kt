/*
 * Rounds a float to one decimal by scaling by ten, truncating and bumping up when the dropped part
 * is at least half.
 */
package geometry

import io.sentry.android.core.x0_2
import kotlin.math.max
import kotlin.math.pow

/**
 * Returns String representation of float rounded to one digit after the decimal point.
 */
internal object FloatFormatter : x0_2 {
    fun format(value: Float): String {
        // max(1, 0) is always 1, so the multiplier is 10 and the whole-number branch is never
        // taken.
        val digits = max(1, 0)
        val multiplier = 10.0.pow(digits).toFloat()
        val normalizedFloat = value * multiplier
        var rounded = normalizedFloat.toInt()
        val remainder = normalizedFloat - rounded
        // Example: 2.46 gives 24.6, truncated to 24 with remainder 0.6, so 25, and then "2.5".
        if (remainder >= 0.5f) ++rounded
        val toFloat = rounded / multiplier
        val formattedFloat = if (digits > 0) {
            toFloat.toString()
        } else {
            toFloat.toInt().toString()
        }
        val formattedStr = formattedFloat

        return formattedStr
    }
}
