package pl.solberia.mimetec.data.location.data

import com.google.gson.annotations.SerializedName

/**
 * Nothing limits days to one entry per name; duplicates pass through as given.
 */
data class GsonScheduleData(

    @SerializedName("days")
    val days: List<GsonDay>

)
