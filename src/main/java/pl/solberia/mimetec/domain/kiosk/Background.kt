/*
 * Serializable closed set of kiosk background choices; Default and Image are its subtypes.
 */
package pl.solberia.mimetec.domain.kiosk

import java.io.Serializable

sealed class Background : Serializable
