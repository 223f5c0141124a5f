/*
 * Holds one value per named setting, from ADB and Wi-Fi to SELinux, DNS and mock location; every
 * field is untyped, nullable and defaults to null.
 */
package pl.solberia.mimetec.core.database.room.data.model.mtp.status

data class RoomMtpStatusData(
    val pk: Any? = null,
    val adb: Any? = null,
    val developmentMode: Any? = null,
    val wifi: Any? = null,
    val deviceEncryption: Any? = null,
    val seLinux: Any? = null,
    val blueBorne: Any? = null,
    val proxy: Any? = null,
    val dns: Any? = null,
    val gateway: Any? = null,
    val rogueAp: Any? = null,
    val knoxWarrantyBit: Any? = null,
    val mockLocation: Any? = null,
    val password: Any? = null
)
