/*
 * Records a kiosk status: a time value and whether the kiosk was enabled.
 */
package pl.solberia.mimetec.domain.kiosk

data class KioskStatusData(
        val time: Long,
        val enabled: Boolean
)
