/*
 * Singleton raised when the apk checksum differs from the given data.
 */
package pl.solberia.mimetec.core.shared.feature.applications.data.exception

object ChecksumNotMatchException : AttributeNotMatchException("Checksum")
