/*
 * Singleton raised when the apk version code differs from the given data.
 */
package pl.solberia.mimetec.core.shared.feature.applications.data.exception

object VersionCodeNotMatchException : AttributeNotMatchException("Version code")
