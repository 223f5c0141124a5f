/*
 * Abstract base for download failures; each subclass fixes its own message.
 */
package pl.solberia.mimetec.core.shared.feature.applications.data.exception

abstract class DownloadException(message: String) : Exception(message)
