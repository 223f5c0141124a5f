/*
 * Decides from movement data whether to send a location. shouldTrigger compares the current
 * movement with the last sent one against the profile's per-type limits. isAllowed gates sending
 * on registration type and device state.
 */
package app.location.spec

import app.devicecontrol.StatusChecker
import pl.solberia.mimetec.core.shared.common.data.model.location.MovementType
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.location.profile.LocationProfileDataHolder
import kotlin.math.abs

/**
 * [LocationSpecification] checking if moving history exceeded the profile's limits.
 * Allowed for Knox MDM and Device Owner registrations only.
 */
class MovingLocationSpecification(
    private val powerManagementApi: StatusChecker,
    private val regTypeProvider: RegTypeProvider
) : LocationSpecification {

    override fun shouldTrigger(data: LocationProfileDataHolder): Boolean {
        val result: Boolean

        // A location invoked by a phone call triggers before any limit is checked; a missing
        // movement or location reads as false.
        val sendLocation = data.currentMovement?.location?.invokedByPhoneCall ?: false
        if (sendLocation) return true

        // With no earlier send, the first movement always triggers; otherwise a null
        // currentMovement makes the !! throw.
        if (data.lastSendMovementData != null) {
            val currentMovementData = data.currentMovement!!
            val profile = data.profile
            val lastMovementData = data.lastSendMovementData

            result = when (currentMovementData.type) {

                MovementType.WALK, MovementType.NONE -> {
                    currentMovementData.distanceInMeters?.let {
                        // Walk and none share the walk limit: 120 m against a 100 m limit
                        // triggers, and a null distance never does.
                        it.toDouble() >= profile.locationRestriction.walkDistanceInMeters!!
                    } ?: false
                }

                MovementType.RUN -> {
                    currentMovementData.distanceInMeters?.let {
                        it.toDouble() >= profile.locationRestriction.runDistanceInMeters!!
                    } ?: false
                }

                MovementType.DRIVE -> {
                    // Driving is timed: the absolute gap between the two location dates is
                    // compared with the drive limit.
                    val difference = abs(currentMovementData.location!!.date - lastMovementData!!.location!!.date)
                    difference >= profile.locationRestriction.driveTimeInMillis!!
                }

                else -> false
            }
        } else {
            result = true
        }

        return result
    }

    override fun isAllowed(data: LocationProfileDataHolder): Boolean {
        val type = regTypeProvider.repo.getRegistrationType()

        return when (type) {
            // Also requires a non-null apps restriction, a current movement and a passing status
            // check; other registration types never pass.
            RegType.KNOX_MDM, RegType.AFW_DEVICE_OWNER -> {
                data.profile.appsRestriction != null &&
                        data.currentMovement != null && powerManagementApi.check()
            }
            else -> false
        }
    }


}
