/*
 * Screen width, height and pixel ratio; the Kotlin names carry a screen prefix, while the JSON
 * keys are width, height and pixelRatio.
 */
package pl.solberia.mimetec.data.autoconnect

import com.google.gson.annotations.SerializedName

data class GsonScreenData(
    @SerializedName("width")
    private val screenWidth: Int,
    @SerializedName("height")
    private val screenHeight: Int,
    @SerializedName("pixelRatio")
    private val screenPixelRatio: Float,
)
