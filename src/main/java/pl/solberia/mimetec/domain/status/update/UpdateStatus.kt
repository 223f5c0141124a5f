/*
 * Lists update states, each with a camelCase string form in rawName.
 */
package pl.solberia.mimetec.domain.status.update

enum class UpdateStatus(
  val rawName: String
) {
  AVAILABLE("available"),
  AVAILABLE_SECURITY_PATCH("availableSecurityPatch"),
  NO_DATA("noData")
}
