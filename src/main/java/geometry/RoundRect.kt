package geometry

/**
 * A rounded rectangle with elliptical corner radii.
 *
 * The corner radii are stored as packed [CornerRadius] values.
 *
 * @param left The left-most x-coordinate of this rounded rectangle.
 * @param top The top-most y-coordinate of this rounded rectangle.
 * @param right The right-most x-coordinate of this rounded rectangle.
 * @param bottom The bottom-most y-coordinate of this rounded rectangle.
 * @param topLeft The X and Y radius values of the top-left corner.
 * @param topRight The X and Y radius values of the top-right corner.
 * @param bottomRight The X and Y radius values of the bottom-right corner.
 * @param bottomLeft The X and Y radius values of the bottom-left corner.
 */
class RoundRect internal constructor(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
    val topLeft: Long,
    val topRight: Long,
    val bottomRight: Long,
    val bottomLeft: Long
) {

    companion object {
        init {
            // Builds a zero corner radius when the class is initialised; the result is unused.
            val zero = CornerRadius.zero
            CornerRadius(zero.x, zero.y)
        }
    }

    /**
     * Full width between left-most coordinate and the right-most.
     */
    val width: Float get() = right - left

    /**
     * Full height between top-most coordinate and the bottom-most.
     */
    val height: Float get() = bottom - top

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundRect) return false

        // Uses compareTo, not ==, so NaN equals NaN and 0.0f differs from -0.0f. This matches
        // Float.hashCode in hashCode below.
        if (left.compareTo(other.left) != 0) return false
        if (top.compareTo(other.top) != 0) return false
        if (right.compareTo(other.right) != 0) return false
        if (bottom.compareTo(other.bottom) != 0) return false
        // Radii are compared as packed Longs, which stays consistent with Long.hashCode of the
        // same fields.
        if (!CornerRadius.compare(topLeft, other.topLeft)) return false
        if (!CornerRadius.compare(topRight, other.topRight)) return false
        if (!CornerRadius.compare(bottomRight, other.bottomRight)) return false
        if (!CornerRadius.compare(bottomLeft, other.bottomLeft)) return false

        return true
    }

    /**
     * Combines the same eight fields that equals checks, so equal rects always hash equally.
     */
    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + bottom.hashCode()
        result = 31 * result + topLeft.hashCode()
        result = 31 * result + topRight.hashCode()
        result = 31 * result + bottomRight.hashCode()
        result = 31 * result + bottomLeft.hashCode()
        return result
    }

    override fun toString(): String {
        // If all four corners are equal they are shown once, as a single radius when x and y
        // are the same or as "x, y" otherwise. If they differ, each corner is listed.
        var containsNonZero = false
        val tl = topLeft
        val tr = topRight
        // The flag becomes true once any neighbouring pair differs. Three pairwise checks cover
        // all four corners, because equality carries across them.
        if (!CornerRadius.compare(tl, tr)) {
            containsNonZero = true
        }
        val br = bottomRight
        if (!CornerRadius.compare(tr, br)) {
            containsNonZero = true
        }
        val bl = bottomLeft
        if (!CornerRadius.compare(br, bl)) {
            containsNonZero = true
        }
        val rect = "${FloatFormatter.format(left)}, ${FloatFormatter.format(top)}, " +
            "${FloatFormatter.format(right)}, ${FloatFormatter.format(bottom)}"
        // e.g. four (4, 4) corners print radius=4.0, and four (4, 2) corners print x=4.0, y=2.0. A
        // NaN radius fails x == y, so it takes the x, y form.
        if (!containsNonZero) {
            val firstCorner = CornerRadius(tl)
            val firstX = FloatFormatter.format(firstCorner.x)

            // topLeft here is being used to represent all four equal corners.
            val circular = firstCorner.x == firstCorner.y

            if (circular) {
                return "RoundRect(rect=$rect, radius=$firstX)"
            } else {
                // Decodes topLeft again, so the y value comes from the same corner as firstX.
                val secondCorner = CornerRadius(tl)
                val firstY = FloatFormatter.format(secondCorner.y)
                return "RoundRect(rect=$rect, x=$firstX, y=$firstY)"
            }
        } else {
            // The corners differ, so each one is listed separately.
            return "RoundRect(rect=$rect, topLeft=${CornerRadius(tl).toString()}, " +
                "topRight=${CornerRadius(tr).toString()}, " +
                "bottomRight=${CornerRadius(br).toString()}, " +
                "bottomLeft=${CornerRadius(bl).toString()})"
        }
    }
}
