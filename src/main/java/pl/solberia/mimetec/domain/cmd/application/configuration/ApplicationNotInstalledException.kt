/*
 * Singleton failure thrown when the isRunning check on the package fails.
 */
package pl.solberia.mimetec.domain.cmd.application.configuration

object ApplicationNotInstalledException : ApplicationConfigurationException("Failed (Application not installed)")
