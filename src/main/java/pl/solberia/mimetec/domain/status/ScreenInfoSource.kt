/*
 * Supplies screen width and height singly, or everything together as ScreenData.
 */
package pl.solberia.mimetec.domain.status

interface ScreenInfoSource {
  val screenWidth: Int
  val screenHeight: Int
  fun getAll(): ScreenData
}
