/*
 * Converts Realm rows into geofencing domain objects. ActionEntity rows become zone-change
 * records, and PendingTransition rows become action data; policy conversion is delegated to
 * policyMapper. Fields are reused by position to mirror SaveActionsTransaction: timestamp holds
 * the message, transitionType the phone number, and each extra's upperBound, lowerBound and label
 * hold profile type, order and serialized data.
 */
package app.sync2

import app.action.ActionProfile
import app.action.GeofencingActionData
import app.devicecontrol.DateTimeFormatter
import app.geofence.GeofencingZoneChangedData
import app.policy.mapping.PolicyMapper2
import com.google.gson.Gson
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.geofencing.action.GeofencingActionType

class GeofencingActionMapper(
    val policyMapper: PolicyMapper2,
    val calendarApi: DateTimeFormatter,
    val gson: Gson
) {
    companion object {
        /**
         * Every row must have a time, since a null time throws.
         */
        fun toDataList(data: List<ActionEntity>): ArrayList<GeofencingZoneChangedData> {
            return data.map {
                with(it) {
                    GeofencingZoneChangedData(
                        date = time!!,
                        from = title,
                        to = description
                    )
                }
            }.toCollection(arrayListOf())
        }
    }

    /**
     * uuid, geofenceId and delay must be set or this throws. A missing owner or extras list gives
     * null policy data or profiles instead.
     */
    fun toActionData(data: PendingTransition): GeofencingActionData {
        return GeofencingActionData(
            uuid = data.uuid!!,
            type = GeofencingActionType.fromRawName(data.geofenceId!!),
            message = data.timestamp,
            phoneNumber = data.transitionType,
            delay = data.delay!!,
            policyData = data.owner?.let { policyMapper.toDomain(it) },
            profiles = data.extras?.toList()?.map {
                ActionProfile(
                    profileType = ProfileType.fromValue(it.upperBound!!),
                    order = it.lowerBound!!,
                    serializedData = it.label!!
                )
            }?.toMutableList())
    }
}
