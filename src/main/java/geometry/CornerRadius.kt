package geometry

/**
 * A radius for an elliptical ("oval") corner, with the radius described by two values.
 *
 * When used with a rectangle, a corner radius will typically be used two to four times,
 * for each of top-left, top-right, bottom-right and bottom-left corners.
 *
 * @see [RoundRect]
 */
@JvmInline
value class CornerRadius constructor(@PublishedApi internal val packedValue: Long) {
    /**
     * Constructs an elliptical corner radius with separate [x] and [y] values.
     */
    constructor(
        x: Float,
        y: Float
    ) : this(packFloats(x, y))

    /**
     * The radius value for the x-axis.
     */
    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())

    /**
     * The radius value for the y-axis.
     */
    val y: Float get() = Float.fromBits((packedValue and 0xFFFFFFFF).toInt())

    /**
     * Equal x and y are printed once, e.g. (2.5, 2.5) gives CornerRadius.circular(2.5).
     */
    override fun toString(): String {
        return if (x == y) {
            "CornerRadius.circular(".plus(FloatFormatter.format(x)).plus(')')
        } else {
            "CornerRadius.elliptical(".plus(FloatFormatter.format(x)).plus(", ")
                .plus(FloatFormatter.format(y)).plus(')')
        }
    }

    /**
     * compare matches packed bits, not float values, so 0.0f and -0.0f differ, while two radii
     * with identical NaN bits are equal.
     */
    internal companion object {
        internal const val zeroFlags = 0

        /**
         * The corner radius with [x] and [y] values of 0.0
         */
        val zero = CornerRadius(0.0f, 0.0f)

        /**
         * Compares two packed [CornerRadius] values for equality.
         */
        fun compare(start: Long, stop: Long): Boolean = start == stop
    }
}
