package pl.solberia.mimetec.domain.status

/**
 * Nullable members may have no value, while the Boolean members and ram always return one.
 */
interface DeviceInfoSource {

    val model: String?
    val hasMediaCard: Boolean
    val isRoaming: Boolean
    val cpu: String?
    val storage: String?
    val screenData: ScreenData?
    val serialNumber: String?
    val mediaCardTotal: String?
    val isCellular: Boolean
    val lang: String?
    val ram: Long
}
