/*
 * Background option that refers to an image by its UUID string.
 */
package pl.solberia.mimetec.domain.kiosk

data class Image(val imageUuid: String) : Background()
