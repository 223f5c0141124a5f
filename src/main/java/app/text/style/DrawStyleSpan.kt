/*
 * Sets a TextPaint's fill or stroke settings from a draw style whenever Android draws the spanned
 * text. As an UpdateAppearance CharacterStyle, it is consulted through updateDrawState. j_2.a
 * selects fill, while a k_2 selects stroke and copies its width, miter, join, cap and path effect
 * onto the paint.
 */
package app.text.style

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.AndroidPathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import drawing.h_2
import drawing.j_2
import drawing.k_2

/**
 * Applies a fill or stroke draw style to drawn text.
 */
internal class DrawStyleSpan(private val drawStyle: h_2): CharacterStyle(), UpdateAppearance {
  override fun updateDrawState(paint: TextPaint?) {
    paint?.let {
      // Any other style type matches no branch and leaves the paint unchanged.
      when (val style = drawStyle) {
        j_2.a -> {
          paint.style = Paint.Style.FILL
        }
        is k_2 -> {
          paint.style = Paint.Style.STROKE
          paint.strokeWidth = style.a
          paint.strokeMiter = style.b

          // A join value other than the three matched falls back to MITER, and an unmatched cap
          // value below falls back to BUTT.
          paint.strokeJoin = when {
            StrokeJoin.a(style.d, 0) -> Paint.Join.MITER
            StrokeJoin.a(style.d, 1) -> Paint.Join.ROUND
            StrokeJoin.a(style.d, 2) -> Paint.Join.BEVEL
            else -> Paint.Join.MITER
          }
          paint.strokeCap = when {
            StrokeCap.a(style.c, 0) -> Paint.Cap.BUTT
            StrokeCap.a(style.c, 1) -> Paint.Cap.ROUND
            StrokeCap.a(style.c, 2) -> Paint.Cap.SQUARE
            else -> Paint.Cap.BUTT
          }
          // A set path effect has to be an AndroidPathEffect; its native effect is applied to the paint.
          paint.pathEffect = style.e?.let { pathEffect ->
            (pathEffect as AndroidPathEffect).nativePathEffect
          }
        }
      }
    }
  }
}
