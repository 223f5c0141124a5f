/*
 * Implements d1_2 so that every call fails. Each override throws UnsupportedOperationException
 * itself, except f and u, which forward their Rect2 to b or h, and those throw. The class keeps no
 * state, so call order does not matter and the first call made is the one that fails.
 */
package drawing

import androidx.compose.ui.graphics.d1_2
import androidx.compose.ui.graphics.l0_2
import androidx.compose.ui.graphics.s3_2
import androidx.compose.ui.graphics.x3_2
import androidx.compose.ui.graphics.y3_2
import geometry.Rect2

/**
 * A caller that catches UnsupportedOperationException around any method here gets that same
 * exception type from all twenty-two overrides.
 */
class UnsupportedCanvas : d1_2{

    override fun a(x: Float, y: Float) {
        throw UnsupportedOperationException()
    }

    override fun b(left: Float, top: Float, right: Float, bottom: Float, paint: x3_2) {
        throw UnsupportedOperationException()
    }

    override fun c(image: s3_2, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long, paint: x3_2) {
        throw UnsupportedOperationException()
    }

    override fun d(image: s3_2, topLeft: Long, paint: x3_2) {
        throw UnsupportedOperationException()
    }

    override fun e(left: Float, top: Float, right: Float, bottom: Float, startAngle: Float, sweepAngle: Float, paint: x3_2) {
        throw UnsupportedOperationException()
    }

    /**
     * Unpacks the rectangle's left, top, right and bottom into b's four coordinates and passes
     * paint on, so it fails exactly as b does.
     */
    override fun f(rect: Rect2, paint: l0_2) {
        b(rect.left, rect.top, rect.right, rect.bottom, paint)
    }

    override fun g(paint: x3_2, points: ArrayList<*>) {
        throw UnsupportedOperationException()
    }

    override fun h(left: Float, top: Float, right: Float, bottom: Float, operation: Int) {
        throw UnsupportedOperationException()
    }

    override fun i(path: y3_2, operation: Int) {
        throw UnsupportedOperationException()
    }

    override fun j(x: Float, y: Float) {
        throw UnsupportedOperationException()
    }

    override fun k() {
        throw UnsupportedOperationException()
    }

    override fun l() {
        throw UnsupportedOperationException()
    }

    override fun m(start: Long, end: Long, paint: x3_2) {
        throw UnsupportedOperationException()
    }

    override fun n(value: Float) {
        throw UnsupportedOperationException()
    }

    override fun o() {
        throw UnsupportedOperationException()
    }

    override fun p() {
        throw UnsupportedOperationException()
    }

    override fun q(matrix: FloatArray) {
        throw UnsupportedOperationException()
    }

    override fun r(bounds: Rect2, paint: x3_2) {
        throw UnsupportedOperationException()
    }

    override fun s(path: y3_2, paint: x3_2) {
        throw UnsupportedOperationException()
    }

    override fun t(radius: Float, center: Long, paint: x3_2) {
        throw UnsupportedOperationException()
    }

    /**
     * Forwards the rectangle's edges and the operation code to h unchanged, so its failure comes
     * from h.
     */
    override fun u(rect: Rect2, operation: Int) {
        h(rect.left, rect.top, rect.right, rect.bottom, operation)
    }

    override fun v(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float, paint: x3_2) {
        throw UnsupportedOperationException()
    }
}
