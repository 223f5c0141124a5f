/*
 * Singleton download failure for invalid or missing authorization credentials.
 */
package pl.solberia.mimetec.core.shared.feature.applications.data.exception

data object UnauthorizedDownloadException : DownloadException("Invalid or missing authorization credentials")
