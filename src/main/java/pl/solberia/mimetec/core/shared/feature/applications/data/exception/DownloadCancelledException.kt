/*
 * Singleton download failure for cancellation; being a data object gives it a readable toString.
 */
package pl.solberia.mimetec.core.shared.feature.applications.data.exception

data object DownloadCancelledException : DownloadException("Download cancelled")
