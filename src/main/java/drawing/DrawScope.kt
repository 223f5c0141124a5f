/*
 * Declares the drawing operations a scope offers on top of Density, together with the scope's
 * center, size, layout direction and DrawContext. Each method takes a color as Long or a brush as
 * a1_2, then geometry as Long or Float values, then alpha, a style, an optional l1_2 and an Int
 * blend mode. The interface holds no state and sets no call order.
 */
package drawing

import androidx.compose.ui.graphics.a1_2
import androidx.compose.ui.graphics.l1_2
import androidx.compose.ui.graphics.s3_2
import androidx.compose.ui.graphics.y3_2
import androidx.compose.ui.graphics.z3_2
import androidx.compose.ui.unit.LayoutDirection
import unit.Density

interface DrawScope : Density {
    /**
     * points is an ArrayList<*>, so its element type is not checked here and each implementation
     * decides how to read it.
     */
    fun drawPoints(
        points: ArrayList<*>,
        color: Long,
        strokeWidth: Float,
        cap: Int,
        pathEffect: z3_2?,
        alpha: Float,
        colorFilter: l1_2?,
        blendMode: Int
    )

    fun drawPath(
        path: y3_2,
        color: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: l1_2?,
        blendMode: Int
    )

    fun drawImage(
        image: s3_2,
        topLeft: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: l1_2?,
        blendMode: Int
    )

    fun drawLine(brush: a1_2, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: z3_2?, alpha: Float, colorFilter: l1_2?, blendMode: Int)
    fun drawOval(color: Long, radius: Float, center: Long, alpha: Float, style: DrawStyle, colorFilter: l1_2?, blendMode: Int)
    fun drawArcWithSweep(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, alpha: Float, style: DrawStyle, colorFilter: l1_2?, blendMode: Int)
    fun drawPathWithImage(path: y3_2, brush: a1_2, alpha: Float, style: DrawStyle, colorFilter: l1_2?, blendMode: Int)
    fun drawCircle(color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle, colorFilter: l1_2?, blendMode: Int)
    fun drawRoundRect(brush: a1_2, topLeft: Long, size: Long, cornerRadius: Long, alpha: Float, style: DrawStyle, colorFilter: l1_2?, blendMode: Int)
    /**
     * Unlike every other method that takes both, drawArc lists style before alpha, so positional
     * callers must pass them in this order.
     */
    fun drawArc(color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle, alpha: Float, colorFilter: l1_2?, blendMode: Int)
    /**
     * drawImageRect is the only method with an argument after blendMode, the Int filterQuality.
     */
    fun drawImageRect(image: s3_2, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long, alpha: Float, style: DrawStyle, colorFilter: l1_2?, blendMode: Int, filterQuality: Int)
    fun drawRect(brush: a1_2, topLeft: Long, size: Long, alpha: Float, style: DrawStyle, colorFilter: l1_2?, blendMode: Int)
    fun drawLineWithCap(color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: z3_2?, alpha: Float, colorFilter: l1_2?, blendMode: Int)
    companion object {
        // DEFAULT_MODE is a compile-time constant, reachable as DrawScope.DEFAULT_MODE without an
        // instance.
        const val DEFAULT_MODE: Int = 0
    }

    val center: Long

    val drawContext: DrawContext

    val layoutDirection: LayoutDirection

    val size: Long
}
