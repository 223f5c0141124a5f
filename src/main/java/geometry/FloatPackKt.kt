package geometry

/**
 * Combines a pair of 32-bit float values to form a 64-bit value.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun packFloats(val1: Float, val2: Float): Long {
    val v1 = val1.toBits().toLong()
    val v2 = val2.toBits().toLong()

    // Mask v2 so the sign-extended high bits of a negative float cannot overwrite v1.
    return (v1 shl 32) or (v2 and 0xFFFFFFFF)
}
