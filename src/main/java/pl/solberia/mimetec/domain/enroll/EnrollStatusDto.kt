/*
 * An immutable value holding a device's enrollment status fields, in which the log list may be
 * null.
 */
package pl.solberia.mimetec.domain.enroll

data class EnrollStatusDto(
  val isDeviceOwner: Boolean,
  val imei: String,
  val model: String,
  val os: String,
  val hasKnox: Boolean,
  val cope: Boolean,
  val logs: List<EnrollLog>?,
)
