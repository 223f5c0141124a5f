package geometry

import kotlin.math.max
import kotlin.math.min

/**
 * An immutable, 2D, axis-aligned, floating-point rectangle whose coordinates
 * are relative to a given origin.
 *
 * @property left The offset of the left edge of this rect from the x axis.
 * @property top The offset of the top edge of the rect from the y axis.
 * @property right The offset of the right edge of the rect from the x axis.
 * @property bottom The offset of the bottom edge of this rect from the y axis.
 */
data class Rect2
/**
 * Bounds are not validated. Left > right gives a negative width, e.g. (5, 0, 2, 1) has width -3,
 * and contains is then false for every point.
 */
constructor(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float
) {
    // #region Offsets and pre-baked data
    /**
     * Computed property which returns the `width` from the [left] to [right].
     */
    val width: Float get() = right - left

    /**
     * Computed property which return the `height`
     * of this rect, from [top] to [bottom]
     */
    val height: Float get() = bottom - top

    /**
     * The offset to the point halfway between the left and right and the top and
     * bottom edges of this rectangle.
     */
    val center: Offset
        get() = Offset(
            (left + width / 2),
            (top + height / 2)
        )
    // #endregion

    // #region Coordinates

    /**
     * Whether the point specified by the given offset (which is assumed to be
     * relative to the origin) lies between the left and right and the top and
     * bottom edges of this rectangle.
     *
     * Points on the left or top edges are included, points on the right or
     * bottom edges are not.
     */
    operator fun contains(offset: Offset): Boolean {
        // Reading x or y throws IllegalStateException if the offset is Unspecified.
        val x = offset.x
        val y = offset.y

        // Half-open test: in (0, 0, 10, 10) the point (0, 0) is inside but (10, 5) is not. A
        // coordinate that is NaN fails every comparison, so the point is never contained.
        return x >= left && x < right && y >= top && y < bottom
    }

    /**
     * Returns a new rectangle translated by the given offset.
     */
    fun translateByOffset(offset: Offset): Rect2 {
        // Translating by Offset.Unspecified throws, because it reads offset.x.
        return Rect2(
            (left + offset.x),
            (top + offset.y),
            (right + offset.x),
            (bottom + offset.y)
        )
    }

    /**
     * Returns a new rectangle translated by [x] horizontally and [y] vertically.
     */
    fun translate(x: Float, y: Float) =
        Rect2(
            (this.left + x),
            (this.top + y),
            (this.right + x),
            (this.bottom + y)
        )
    // #endregion

    // #region Interval operations

    /**
     * Returns a new rectangle that is the intersection of the given
     * rectangle and this rectangle. The two rectangles must overlap
     * for this to be meaningful.
     */
    fun intersect(other: Rect2): Rect2 {
        // Disjoint inputs give inverted bounds, e.g. (0,0,1,1) with (2,2,3,3) gives (2,2,1,1),
        // with width and height -1.
        return Rect2(
            max(left, other.left),
            max(top, other.top),
            min(right, other.right),
            min(bottom, other.bottom)
        )
    }
    // #endregion

    override fun toString() = "Rect.fromLTRB(" +
        "${FloatFormatter.format(left)}, " +
        "${FloatFormatter.format(top)}, " +
        "${FloatFormatter.format(right)}, " +
        "${FloatFormatter.format(bottom)})"

    // zero has zero width and height, so contains is false for every point.
    companion object RectCompanion {
        // #region Static Fields

        /** An empty rect */
        val zero: Rect2 = Rect2(0f,0f,0f,0f)

        // #endregion
    }
}
