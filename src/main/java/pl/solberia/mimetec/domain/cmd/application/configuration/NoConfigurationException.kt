/*
 * Singleton failure signalling that an application has no configuration.
 */
package pl.solberia.mimetec.domain.cmd.application.configuration

object NoConfigurationException : ApplicationConfigurationException("Failed (Application has no configuration)")
