/*
 * Fixed-message exception for failing to build APN settings; it carries no cause.
 */
package pl.solberia.mimetec.domain.exception

class ApnSettingsCreateException : Exception("Unable to create APN Settings")
