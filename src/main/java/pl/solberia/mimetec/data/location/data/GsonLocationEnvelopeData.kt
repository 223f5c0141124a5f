package pl.solberia.mimetec.data.location.data

import com.google.gson.annotations.SerializedName

/**
 * Wraps the list in an object under "locations" instead of a bare JSON array.
 */
data class GsonLocationEnvelopeData(

    @SerializedName("locations")
    private val locations: List<GsonLocationData>

)
