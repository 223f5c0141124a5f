/*
 * Wraps a list of package-and-date records under the JSON key applications for Gson.
 */
package pl.solberia.mimetec.data.application.model.event

import com.google.gson.annotations.SerializedName

class GsonApplicationsEventsData(events: ArrayList<GsonApplicationEventData>) {
    @SerializedName("applications")
    private val events: List<GsonApplicationEventData> = events
}
