/*
 * Sealed base for application configuration failures, each carrying a fixed message.
 */
package pl.solberia.mimetec.domain.cmd.application.configuration

sealed class ApplicationConfigurationException(message: String) : Exception(message)
