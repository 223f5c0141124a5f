/*
 * Enroll failure carrying the message for an invalid QR code.
 */
package pl.solberia.mimetec.domain.enroll

class InvalidQR : EnrollException("Invalid QR code")
