package geometry

import kotlin.math.sqrt

/**
 * Immutable 2D floating-point offset.
 *
 * Offset can be interpreted in two ways:
 * 1) A point in 2d space if it is anchored to the origin (0, 0).
 * 2) A vector in 2d space with a magnitude and direction.
 *
 * You can check if an Offset is specified or not by calling [isSpecified].
 *
 * @property x The x coordinate in pixels
 * @property y The y coordinate in pixels
 */
@kotlin.jvm.JvmInline
value class Offset(internal val packedValue: Long) {
    /**
     * Creates an [Offset] from [x] and [y] coordinates.
     */
    constructor(
        x: Float,
        y: Float
    ) : this(packFloats(x, y))

    /** Throws [IllegalStateException] if this offset is [Unspecified]. */
    val x: Float
        get() {
            // The check compares packed bits because NaN != NaN as floats. Only this exact NaN
            // pair counts as Unspecified, so Offset(NaN, 0f) still reads normally.
            check(packedValue != Unspecified.packedValue) { "Offset is unspecified" }
            // x is stored in the high 32 bits, as packFloats writes it.
            return Float.fromBits((packedValue shr 32).toInt())
        }

    /** Throws [IllegalStateException] if this offset is [Unspecified]. */
    val y: Float
        get() {
            check(packedValue != Unspecified.packedValue) { "Offset is unspecified" }
            // y is stored in the low 32 bits.
            return Float.fromBits((packedValue and 0xFFFFFFFF).toInt())
        }

    /**
     * Arithmetic on Unspecified does not spread NaN: plus, minus, times, div and distance read x
     * and y, so they throw IllegalStateException.
     */
    companion object {
        /** Constant for the origin for the coordinate system where the origin is at (0, 0). */
        val Zero: Offset = Offset(0.0f, 0.0f)

        /** An offset with infinite x and y components. See [isFinite] */
        val Infinite: Offset = Offset(
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY
        )

        /**
         * Unspecified offset value. See [isSpecified]
         */
        val Unspecified: Offset = Offset(
            Float.NaN,
            Float.NaN
        )
    }

    /**
     * Returns a copy of this [Offset] with the given [x] and [y] values.
     */
    fun copy(x: Float = this.x, y: Float = this.y): Offset = Offset(x, y)

    /**
     * Returns a new [Offset] by adding this [Offset]'s [x] and
     * [y] values with [other]'s [x] and [y] values respectively.
     */
    operator fun plus(other: Offset): Offset = Offset((this.x + other.x), (this.y + other.y))

    /**
     * Returns a new [Offset] by subtracting [other]'s [x]
     * and [y] values from this [Offset]'s [x] and [y] values respectively.
     */
    operator fun minus(other: Offset): Offset = Offset((this.x - other.x), (this.y - other.y))

    /**
     * Returns a new [Offset] by multiplying this [Offset]'s
     * [x] and [y] values with [operand].
     */
    operator fun times(operand: Float): Offset = Offset((this.x * operand), (this.y * operand))

    /**
     * Returns a new [Offset] by dividing this [Offset]'s
     * [x] and [y] values with [operand].
     */
    operator fun div(operand: Float): Offset = Offset((this.x / operand), (this.y / operand))

    /**
     * Returns the magnitude of the offset - the distance from the origin (coordinate 0, 0) to
     * the point represented by this coordinate.
     */
    val distance: Float
        get() = sqrt((x * x) + (y * y))

    /**
     * isSpecified is checked first because reading x or y on Unspecified would throw.
     */
    override fun toString() =
        if (isSpecified()) {
            "Offset(${FloatFormatter.format(x)}, ${FloatFormatter.format(y)})"
        } else {
            "Offset.Unspecified"
        }
}
