/*
 * Read-only device facts, as text, flags, screen data and a RAM count, that status code can read
 * in any order.
 */
package pl.solberia.mimetec.domain.status

/**
 * Every member always returns a value.
 */
interface DeviceInfoSource {

    val model: String
    val hasMediaCard: Boolean
    val isRoaming: Boolean
    val cpu: String
    val storage: String
    val screenData: ScreenData
    val serialNumber: String
    val mediaCardTotal: String
    val isCellular: Boolean
    val lang: String
    val ram: Long
}
