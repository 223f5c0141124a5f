/*
 * Serializable closed base for items placed in kiosk screen grids, such as Application.
 */
package pl.solberia.mimetec.domain.kiosk

import java.io.Serializable

@Suppress("SerialVersionUIDInSerializableClass")
sealed class KioskElement : Serializable
