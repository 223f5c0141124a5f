package geometry

/**
 * Mutable version of [Rect2]. It stores rectangle bounds relative to original coordinate
 * origin and allows intersecting bounds.
 */
internal class MutableRect {
    /**
     * All bounds start at 0. If they are not set first, intersectWith gives left >= right, so
     * isEmpty is true.
     */
    var left: Float = 0f
    var top: Float = 0f
    var right: Float = 0f
    var bottom: Float = 0f

    /**
     * Intersects current rect with an another rect.
     *
     * @param otherLeft left coordinate of rect which shall be intersected with current rect
     * @param otherTop top coordinate of rect which shall be intersected with current rect
     * @param otherRight right coordinate of rect which shall be intersected with current rect
     * @param otherBottom bottom coordinate of rect which shall be intersected with current rect
     */
    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    fun intersectWith(
        otherLeft: Float,
        otherTop: Float,
        otherRight: Float,
        otherBottom: Float
    ) {
        // Keeps the larger near edges and the smaller far edges. Disjoint rects end up inverted,
        // e.g. (0,0,1,1) with (2,2,3,3) gives (2,2,1,1), which isEmpty reports as empty.
        left = java.lang.Math.max(otherLeft, left)
        top = java.lang.Math.max(otherTop, top)
        right = java.lang.Math.min(otherRight, right)
        bottom = java.lang.Math.min(otherBottom, bottom)
    }

    /**
     * The bounds are to considered empty if the [left] is >= [right] or [top] is >= [bottom]
     */
    val isEmpty: Boolean get() = left >= right || top >= bottom

    override fun toString(): String {
        val leftFormatted = FloatFormatter.format(left)
        val topFormatted = FloatFormatter.format(top)
        val rightFormatted = FloatFormatter.format(right)
        val bottomFormatted = FloatFormatter.format(bottom)

        return "MutableRect($leftFormatted, $topFormatted, $rightFormatted, $bottomFormatted)"
    }
}
