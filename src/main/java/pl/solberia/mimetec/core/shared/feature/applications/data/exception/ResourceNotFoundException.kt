/*
 * Singleton download failure; its message reports a wrong URL.
 */
package pl.solberia.mimetec.core.shared.feature.applications.data.exception

data object ResourceNotFoundException : DownloadException("Wrong URL")
