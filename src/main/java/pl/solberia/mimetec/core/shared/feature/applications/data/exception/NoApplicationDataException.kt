/*
 * Singleton failure for operations that need stored application data when none exists.
 */
package pl.solberia.mimetec.core.shared.feature.applications.data.exception

object NoApplicationDataException : ApplicationsManagementException(
    "Cannot perform this operation - no application data stored"
)
