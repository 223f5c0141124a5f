/*
 * Singleton raised when the apk package name differs from the given data.
 */
package pl.solberia.mimetec.core.shared.feature.applications.data.exception

object PackageNameNotMatchException : AttributeNotMatchException("Package name")
