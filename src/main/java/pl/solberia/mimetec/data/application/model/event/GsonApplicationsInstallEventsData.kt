/*
 * Wraps install event records under the JSON key applications; the passed ArrayList is kept, not
 * copied.
 */
package pl.solberia.mimetec.data.application.model.event

import com.google.gson.annotations.SerializedName

class GsonApplicationsInstallEventsData(events: ArrayList<GsonApplicationInstallEventData>) {
    @SerializedName("applications")
    private val events: List<GsonApplicationInstallEventData> = events
}
