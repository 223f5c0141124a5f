/*
 * Pairs a Knox version with the current FOTA version; either may be null.
 */
package pl.solberia.mimetec.domain.status

data class KnoxSupportData(
  val knoxVersion: String?,
  val actualFotaVersion: String?,
)
