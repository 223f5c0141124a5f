/*
 * Singleton result emitted when a device-owner APN apply finishes without error.
 */
package pl.solberia.mimetec.domain.apn

object ApnNoneResult : ApnProfileResult()
