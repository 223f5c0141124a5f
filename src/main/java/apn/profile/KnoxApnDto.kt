/*
 * Holds APN settings in a second shape. The twelve shared fields go unchanged to the ApnDto
 * constructor, and a server address, a type and a preferred flag are declared here. Its toString
 * is written by hand and lists all fifteen properties in constructor order, in a Name(key=value,
 * ...) layout.
 */
package apn.profile

data class KnoxApnDto(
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
    val serverAddress: String?,
    val type: String?,
    val preferred: Boolean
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
){
    /**
     * Nulls print as "null" through the string templates, and only the last entry lacks the
     * trailing comma and space.
     */
    override fun toString(): String = buildString {
        append("KnoxApnDto(")
        append("apn=$apn, ")
        append("authType=$authType, ")
        append("mcc=$mcc, ")
        append("mmsProxyPort=$mmsProxyPort, ")
        append("mmsProxyAddress=$mmsProxyAddress, ")
        append("mmsc=$mmsc, ")
        append("mnc=$mnc, ")
        append("name=$name, ")
        append("proxyPort=$proxyPort, ")
        append("proxyAddress=$proxyAddress, ")
        append("user=$user, ")
        append("password=$password, ")
        append("serverAddress=$serverAddress, ")
        append("type=$type, ")
        append("preferred=$preferred")
        append(")")
    }
    }
