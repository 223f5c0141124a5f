/*
 * Singleton raised when the apk version name differs from the given data.
 */
package pl.solberia.mimetec.core.shared.feature.applications.data.exception

object VersionNameNotMatchException : AttributeNotMatchException("Version name")
