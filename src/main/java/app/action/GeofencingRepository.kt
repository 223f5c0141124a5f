/*
 * Storage contract for geofencing actions and related state. LoadActionFunction finds an action by
 * uuid, runs it, and then deletes it by the same uuid. ActionLookup uses the same uuid lookup.
 */
package app.action

import app.geofence.GeofencingZoneChangedData
import fenbenia.PelleTiaInfo
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType

interface GeofencingRepository {
    fun getStatus(): PelleTiaInfo?

    fun findAction(uuid: String): GeofencingActionData?
    fun getActions(): ArrayList<GeofencingActionData>
    fun getActiveActions(): ArrayList<GeofencingActionData>
    /**
     * Despite its name, this returns zone-change records rather than GeofencingActionData.
     */
    fun getAllActions(): ArrayList<GeofencingZoneChangedData>
    fun hasPendingActions(): Boolean
    fun saveActions(actions: List<GeofencingActionData>)
    fun deleteAction(uuid: String)
    fun saveResult(data: GeofencingZoneChangedData)
    fun hasProfile(profile: ProfileType): Boolean
    fun setMessage(message: String)
    fun setDelay(delay: Long)
    fun clear()
}
