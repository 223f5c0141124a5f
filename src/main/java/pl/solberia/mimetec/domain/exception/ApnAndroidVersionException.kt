/*
 * Fixed-message exception for an APN profile unsupported on the running Android version.
 */
package pl.solberia.mimetec.domain.exception

class ApnAndroidVersionException : Exception("APN profile is not supported on this android system version")
