package geometry

/**
 * Returns a packed [Long] of given [width] and [height] values.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun pack(width: Float, height: Float): Long =
	(width.toBits().toLong() shl 32) or (height.toBits().toLong() and 0xffffffffL)

/**
 * A position at the center of the [PackedSize]
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun Long.centerOffset(): Long =
	packOffset(PackedSize.getWidth(this) / 2, PackedSize.getHeight(this) / 2)
