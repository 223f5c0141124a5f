/*
 * Exposes device clock readings and whether network time is available.
 */
package pl.solberia.mimetec.domain.status

interface TimeInfoApi {
  val isNetworkTimeAvailable: Boolean
  val uptimeMillis: Long
  val bootTime: Long
  val realtime: Long
  val elapsedRealtime: Long
}
