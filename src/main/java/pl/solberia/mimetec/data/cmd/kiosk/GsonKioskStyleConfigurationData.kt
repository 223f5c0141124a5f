/*
 * Holds kiosk appearance settings that Gson fills from JSON keys spelled like the properties.
 * Every property is nullable and defaults to null, so a key missing from the payload leaves its
 * property null. Colors and orientation stay raw strings and are not checked here.
 */
package pl.solberia.mimetec.data.cmd.kiosk

import com.google.gson.annotations.SerializedName

data class GsonKioskStyleConfigurationData(
    @SerializedName("toolbarIconUuid")
    val toolbarIconUuid: String? = null,

    @SerializedName("toolbarTitle")
    val toolbarTitle: String? = null,

    @SerializedName("toolbarColor")
    val toolbarColor: String? = null,

    @SerializedName("toolbarTextColor")
    val toolbarTextColor: String? = null,

    @SerializedName("applicationTextColor")
    val applicationTextColor: String? = null,

    @SerializedName("columnCount")
    val columnCount: Int? = null,

    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,

    @SerializedName("backgroundImageUuid")
    val backgroundImageUuid: String? = null,

    @SerializedName("showToolbar")
    val showToolbar: Boolean? = null,

    @SerializedName("orientation")
    val orientation: String? = null
)
