package app.text.style

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.ShaderBrush
import geometry.j_2
import kotlin.math.roundToInt

/**
 * Applies [ShaderBrush] and [alpha] to drawn text.
 */
class ShaderBrushSpan(private val shaderBrush: ShaderBrush, private val alpha: Float): CharacterStyle(), UpdateAppearance {

  var shaderSize = j_2.d

  // Keeps the last created [Shader] together with the size it was created for.
  private var cachedShader: Pair<j_2, Shader>? = null

  override fun updateDrawState(textPaint: TextPaint) {
    // NaN leaves the paint's alpha as it was. Other values are clamped to 0..1 and scaled to
    // 0..255, so 0.5 gives 128 and 1.5 gives 255.
    if (!alpha.isNaN()) {
      textPaint.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
    }

    if (shaderSize == j_2.d) return

    val cached = cachedShader
    val shader =
      if (cached != null && j_2.a(cached.first.a, shaderSize)) {
        cached.second
      } else {
        shaderBrush.b(shaderSize)
      }

    textPaint.shader = shader
    cachedShader = j_2(shaderSize) to shader
  }
}
