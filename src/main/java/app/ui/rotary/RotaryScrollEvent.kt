/*
 * Value type for one rotary scroll: vertical and horizontal pixel deltas plus an uptime, with
 * equality over all three fields.
 */
package app.ui.rotary

import androidx.compose.animation.b0_2

class RotaryScrollEvent(
    val verticalScrollPixels: Float,
    val horizontalScrollPixels: Float,
    val uptimeMillis: Long
) {

    override fun equals(other: Any?): Boolean {
        if (other is RotaryScrollEvent) {
            // The Float fields are compared with IEEE ==, so a NaN delta never matches.
            if (other.verticalScrollPixels == verticalScrollPixels &&
                other.horizontalScrollPixels == horizontalScrollPixels &&
                other.uptimeMillis == uptimeMillis
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // The hash starts from the raw bit pattern of the vertical delta, multiplied by 31.
        val result = verticalScrollPixels.toBits() * 31
        val combined = b0_2.a(horizontalScrollPixels, result, 31)
        // This folds the high 32 bits of uptimeMillis into the low ones. For 2^32 + 5, xor with 1
        // gives 2^32 + 4, whose Int is 4.
        return combined + (uptimeMillis xor (uptimeMillis ushr 32)).toInt()
    }

    override fun toString(): String {
        return "RotaryScrollEvent(verticalScrollPixels=$verticalScrollPixels," +
            "horizontalScrollPixels=$horizontalScrollPixels,uptimeMillis=$uptimeMillis)"
    }
}
