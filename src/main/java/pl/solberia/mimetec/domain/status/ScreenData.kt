/*
 * Holds screen width, height and pixel ratio as one value.
 */
package pl.solberia.mimetec.domain.status

data class ScreenData(
  val screenWidth: Int,
  val screenHeight: Int,
  val screenPixelRatio: Float
)
