package geometry

import io.reactivex.rxjava3.internal.util.c_2

/**
 * Whether the [Offset] is specified, i.e. not [Offset.Unspecified].
 */
fun Offset.isSpecified(): Boolean = packedValue != Offset.Unspecified.packedValue

/**
 * Returns false if [Offset.x] or [Offset.y] is infinite or NaN, true otherwise.
 */
fun Offset.isFinite(): Boolean = x.isFinite() && y.isFinite()

/**
 * Linearly interpolates between [start] and [stop] by [fraction].
 */
fun lerp(start: Offset, stop: Offset, fraction: Float): Offset {
    // Reads x and y of both endpoints, so an Unspecified start or stop throws
    // IllegalStateException.
    return Offset(
        c_2.a(start.x, stop.x, fraction),
        c_2.a(start.y, stop.y, fraction)
    )
}
