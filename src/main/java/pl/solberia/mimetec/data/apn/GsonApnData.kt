/*
 * Gson model of an access point name configuration: the required apn plus optional authentication,
 * proxy, MMS, credential, protocol, network type and carrier fields. Each property maps to its
 * JSON key through SerializedName, and GsonApnProfileAddData nests one instance as its apnData.
 */
package pl.solberia.mimetec.data.apn

import com.google.gson.annotations.SerializedName

data class GsonApnData(
    @SerializedName("apn")
    val apn: String,
    @SerializedName("authType")
    val authType: Int?,
    @SerializedName("mcc")
    val mcc: String?,
    @SerializedName("mmsProxyPort")
    val mmsProxyPort: Int?,
    @SerializedName("mmsProxyAddress")
    val mmsProxyAddress: String?,
    @SerializedName("mmsc")
    val mmsc: String?,
    @SerializedName("mnc")
    val mnc: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("proxyPort")
    val proxyPort: Int?,
    @SerializedName("proxyAddress")
    val proxyAddress: String?,
    @SerializedName("serverAddress")
    val serverAddress: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("types")
    val types: List<String>?,
    @SerializedName("user")
    val user: String?,
    @SerializedName("password")
    val password: String?,
    @SerializedName("mvnoType")
    val mvnoType: String?,
    @SerializedName("networkTypes")
    val networkTypes: List<String>?,
    @SerializedName("protocol")
    val protocol: String?,
    @SerializedName("roamingProtocol")
    val roamingProtocol: String?,
    @SerializedName("carrierId")
    val carrierId: Int?,
    @SerializedName("preferred")
    val preferred: Boolean?
)
