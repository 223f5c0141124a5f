/*
 * Singleton error signalled when the system version check fails in SuspendSpecification.
 */
package pl.solberia.mimetec.domain.application.suspend

object SuspendAllAppsVersionException : Exception("Not supported on this android system version")
