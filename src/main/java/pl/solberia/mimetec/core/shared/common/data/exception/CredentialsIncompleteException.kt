/*
 * Singleton data object that extends plain Exception with a fixed message.
 */
package pl.solberia.mimetec.core.shared.common.data.exception

data object CredentialsIncompleteException : Exception("Missing credentials, cannot restore database.")
