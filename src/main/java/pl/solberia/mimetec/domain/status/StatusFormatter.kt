/*
 * Turns one DeviceStatusData into a String; implementations choose the format.
 */
package pl.solberia.mimetec.domain.status

interface StatusFormatter {

    fun format(data: DeviceStatusData): String
}
