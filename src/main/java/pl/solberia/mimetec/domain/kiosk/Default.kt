/*
 * Stateless background option that KioskStyle's no-argument constructor uses as its default.
 */
package pl.solberia.mimetec.domain.kiosk

object Default : Background()
