/*
 * Singleton failure thrown when the package's enabled flag is false.
 */
package pl.solberia.mimetec.domain.cmd.application.configuration

object ApplicationNotEnabledException : ApplicationConfigurationException("Failed (Application not enabled)")
