package geometry

import kotlin.math.abs
import kotlin.math.min

/**
 * A two-dimensional size class used for measuring in [Float] pixels.
 *
 * [PackedSize] is a lightweight way to keep a width and height pair of [Float]s. It does not provide
 * any sort of numeric operators.
 *
 * The width is kept in the high 32 bits and the height in the low 32 bits of a single [Long].
 * To construct it from its two floats, use the [pack] factory function.
 *
 * @constructor Creates a [PackedSize] object with the specified [packedValue].
 *
 * @property packedValue The combined value from which the width and height can be extracted.
 */
@JvmInline
public value class PackedSize(@PublishedApi internal val packedValue: Long) {

	/**
	 * Returns a string representation of the specified [PackedSize].
	 */
	override fun toString(): String = formatSize(packedValue)

	public companion object {
		/**
		 * A size representing a zero-dimension area.
		 */
		public val Zero: Long = pack(0.0f, 0.0f)

		/**
		 * A size representing an unknown area.
		 */
		public val Unspecified: Long = pack(Float.NaN, Float.NaN)

		/**
		 * Getting the width value of a packed size; an [Unspecified] size has none.
		 */
		public fun getWidth(size: Long): Float {
			check(size != Unspecified) { "Size is unspecified" }
			return Float.fromBits((size shr 32).toInt())
		}

		/**
		 * Getting the height value of a packed size; an [Unspecified] size has none.
		 */
		public fun getHeight(size: Long): Float {
			check(size != Unspecified) { "Size is unspecified" }
			return Float.fromBits((size and 0xffffffffL).toInt())
		}

		/**
		 * Returns a string representation of the packed [size].
		 */
		public fun formatSize(size: Long): String = when (size) {
			Unspecified -> "Size.Unspecified"
			else -> "Size(${getWidth(size).format()}, ${getHeight(size).format()})"
		}

		/**
		 * Checks [size] for isEmpty value.
		 */
		public fun isEmpty(size: Long): Boolean = getWidth(size) <= 0f || getHeight(size) <= 0f

		/**
		 * A size representing the minimum between its absolute width and absolute height.
		 */
		public fun getMinDimension(size: Long): Float =
			min(abs(getWidth(size)), abs(getHeight(size)))
	}
}
