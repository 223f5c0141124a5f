/*
 * Gson model for two optional JSON strings; each stays null when its key is absent from the input.
 */
package pl.solberia.mimetec.data.knox.license

import com.google.gson.annotations.SerializedName

class GsonKMEConfigData {
    @SerializedName("deviceCustomData")
    val kmeDeviceCustomData: String? = null

    @SerializedName("mdmProfileCustomData")
    val mdmProfileData: String? = null

}
