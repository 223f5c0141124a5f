package apn.profile

/**
 * The APN fields common to the Knox and device-owner forms (KnoxApnDto, DeviceOwnerApnDto), which
 * override each one and pass it here.
 */
sealed class ApnDto(
    open val apn: String,
    open val authType: Int,
    open val mcc: String?,
    open val mmsProxyPort: Int,
    open val mmsProxyAddress: String?,
    open val mmsc: String?,
    open val mnc: String?,
    open val name: String?,
    open val proxyPort: Int,
    open val proxyAddress: String?,
    open val user: String?,
    open val password: String?,
)
