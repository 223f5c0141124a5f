/*
 * Maps a Gson add-profile request into the domain add command. toAddCommand converts each geofence
 * and the outer zone, with their actions passing through toActions, then rebuilds a Gson
 * configuration from that mapped domain data and serializes it to JSON. Because the JSON comes
 * from mapped data, it holds generated action uuids and millisecond delays, not the request's raw
 * values.
 */
package app.geofencing.mapper

import app.action.ActionProfile
import app.action.GeofencingActionData
import app.policy.mapping.PolicyMapper2
import texts.StringResources
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.geofencing.GsonGeofenceConfigurationData
import pl.solberia.mimetec.data.geofencing.GsonGeofencingActionConfigurationData
import pl.solberia.mimetec.data.geofencing.GsonGeofencingActionData
import pl.solberia.mimetec.data.geofencing.GsonGeofencingConfigurationData
import pl.solberia.mimetec.data.geofencing.GsonGeofencingProfileAddData
import pl.solberia.mimetec.data.geofencing.GsonOuterZoneConfigurationData
import pl.solberia.mimetec.domain.cmd.geofencing.add.GeofencingProfileAddData
import pl.solberia.mimetec.domain.geofencing.GeofenceType
import pl.solberia.mimetec.domain.geofencing.action.GeofencingActionType
import profile.apply.GeofenceData
import profile.apply.OuterZoneData
import profile.model.ProfileDto
import profile.model.ProfileInfoDto
import security.serial.SerialInfo

/**
 * serialNumber() on randomGenerator gives every action its uuid; policyMapper converts
 * APPLY_POLICY payloads; the two Gson holders serialize the configuration and each apply-profile
 * entry.
 */
class GeofencingRequestMapper(
    val policyMapper: PolicyMapper2,
    val randomGenerator: SerialInfo,
    val stringResources: StringResources,
    val configurationMapper: GsonConfigurationMapper,
    val applyProfileActionMapper: ApplyProfileActionMapper
) {
    /**
     * data.name must be non-null or the !! below throws; geofences and outerZone are used without
     * null checks, and payload goes into the ProfileDto unchanged.
     */
    fun toAddCommand(data: GsonGeofencingProfileAddData, payload: String?): GeofencingProfileAddData {
        // Radius is widened to Float; a geofence type string matching no rawName falls back to
        // GeofenceType.UNDEFINED.
        val geofences = data.geofences.map { geofence ->
            GeofenceData(
                name = geofence.name,
                priority = geofence.priority,
                latitude = geofence.latitude,
                longitude = geofence.longitude,
                radius = geofence.radius.toFloat(),
                notificationText = geofence.notificationText,
                actions = toActions(geofence.enterActions),
                type = GeofenceType.values().find { it.rawName == geofence.type } ?: GeofenceType.UNDEFINED
            )
        }
        // Null outer-zone actions stay null, since toActions returns null for a null list.
        val outerZone = data.outerZone.let { outerZone ->
            val actions: ArrayList<GeofencingActionData>? = toActions(outerZone.actions)
            val notificationText = outerZone.notificationText
            OuterZoneData(actions, notificationText)
        }

        val profileInfo = ProfileDto(
            info = ProfileInfoDto(data.id, data.name!!, ProfileType.fromValue(data.type), null),
            payload = payload
        )


        // Built from the mapped geofences, so the JSON carries the generated uuids, millisecond
        // delays and each type's rawName; geofences without actions get null enterActions.
        val configuration = GsonGeofencingConfigurationData(
            geofences.map { geofence ->
                GsonGeofenceConfigurationData(
                    name = geofence.name,
                    priority = geofence.priority,
                    latitude = geofence.latitude,
                    longitude = geofence.longitude,
                    radius = geofence.radius,
                    notificationText = geofence.notificationText,
                    enterActions = geofence.actions?.map { action ->
                        GsonGeofencingActionConfigurationData(
                            uuid = action.uuid,
                            delay = action.delay,
                            actionType = action.type.rawName
                        )
                    },
                    type = geofence.type.rawName
                )
            },
            outerZone = outerZone.let {
                GsonOuterZoneConfigurationData(
                    it.actions?.map { action ->
                        GsonGeofencingActionConfigurationData(
                            uuid = action.uuid,
                            delay = action.delay,
                            actionType = action.type.rawName
                        )
                    }, it.notificationText
                )
            }
        )
        // The geofence list is copied into a mutable list; the configuration JSON travels with the
        // structured data.
        return GeofencingProfileAddData(
            profileInfo, geofences.toMutableList(), outerZone, configurationMapper.gson.toJson(configuration)
        )
    }

    /**
     * Returns null for a null list, else one action per entry in order, each with a fresh uuid
     * (serialNumber() must not return null). Delays are multiplied by 60 * 1000, so 5 becomes
     * 300000, minutes to milliseconds.
     */
    fun toActions(it: List<GsonGeofencingActionData>?): ArrayList<GeofencingActionData>? {
        return it?.map { action ->
            val type = GeofencingActionType.fromRawName(action.type)
            when (type) {
                // A missing message falls back to the default text from StringResources; the phone
                // number is passed as given.
                GeofencingActionType.LOST_MODE -> {
                    GeofencingActionData(
                        uuid = randomGenerator.serialNumber()!!,
                        type = type,
                        delay = action.delay * 60 * 1000L,
                        message = action.message ?: stringResources.geofencingPelleTiaDefaultMessage,
                        phoneNumber = action.phoneNumber
                    )
                }
                // WIPE and DEACTIVATE carry only uuid, type and delay.
                GeofencingActionType.WIPE, GeofencingActionType.DEACTIVATE -> {
                    GeofencingActionData(
                        uuid = randomGenerator.serialNumber()!!,
                        type = type,
                        delay = action.delay * 60 * 1000L
                    )
                }
                // A null policy throws at the !!, so APPLY_POLICY requires one.
                GeofencingActionType.APPLY_POLICY -> {
                    GeofencingActionData(
                        uuid = randomGenerator.serialNumber()!!,
                        type = type,
                        delay = action.delay * 60 * 1000L,
                        policyData = policyMapper.fromGson(action.policy!!)
                    )
                }
                // Delay is always 0 here. Each profile object needs integer profileType and
                // profileId entries, and profileId becomes the order; the whole object is
                // re-serialized as serializedData.
                GeofencingActionType.APPLY_PROFILE -> {
                    GeofencingActionData(
                        uuid = randomGenerator.serialNumber()!!,
                        type = type,
                        delay = 0,
                        profiles = action.profiles?.map { profile ->
                            ActionProfile(
                                profileType = ProfileType.fromValue(profile.get("profileType").asInt),
                                order = profile.get("profileId").asInt,
                                serializedData = applyProfileActionMapper.gson.toJson(profile)
                            )
                        }?.toMutableList()
                    )
                }
            }
        }?.let { ArrayList(it) }
    }
}
