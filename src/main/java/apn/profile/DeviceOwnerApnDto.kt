/*
 * Holds APN settings as twelve fields overridden from ApnDto and passed unchanged to its
 * constructor. It adds list-valued types and network types, an MVNO type, a protocol, a roaming
 * protocol and a nullable carrier id.
 */
package apn.profile

/**
 * As a data class, its equals, hashCode and copy cover all eighteen constructor properties,
 * including those not passed to ApnDto.
 */
data class DeviceOwnerApnDto(
    override val apn: String,
    override val authType: Int,
    override val mcc: String?,
    override val mmsProxyPort: Int,
    override val mmsProxyAddress: String?,
    override val mmsc: String?,
    override val mnc: String?,
    override val name: String?,
    override val proxyPort: Int,
    override val proxyAddress: String?,
    override val user: String?,
    override val password: String?,
    val types: List<String>,
    val mvnoType: String?,
    val networkTypes: List<String>,
    val protocol: String?,
    val roamingProtocol: String?,
    val carrierId: Int?,
) : ApnDto(
    apn = apn,
    authType = authType,
    mcc = mcc,
    mmsProxyPort = mmsProxyPort,
    mmsProxyAddress = mmsProxyAddress,
    mmsc = mmsc,
    mnc = mnc,
    name = name,
    proxyPort = proxyPort,
    proxyAddress = proxyAddress,
    user = user,
    password = password
)
