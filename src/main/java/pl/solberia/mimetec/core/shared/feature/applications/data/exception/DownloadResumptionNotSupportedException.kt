/*
 * Singleton download failure raised when a partial download cannot be resumed.
 */
package pl.solberia.mimetec.core.shared.feature.applications.data.exception

data object DownloadResumptionNotSupportedException : DownloadException("Download resumption not supported")
