/*
 * Singleton error signalled when the registration type is not AFW_BYOD.
 */
package pl.solberia.mimetec.domain.application.suspend

object SuspendContainerAppsRegTypeException : Exception("Only available for profile owner")
