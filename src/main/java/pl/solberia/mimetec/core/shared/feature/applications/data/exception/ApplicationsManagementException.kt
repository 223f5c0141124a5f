/*
 * Abstract base for application-management failures; the message is passed straight to Exception.
 */
package pl.solberia.mimetec.core.shared.feature.applications.data.exception

abstract class ApplicationsManagementException(message: String) : Exception(message)
