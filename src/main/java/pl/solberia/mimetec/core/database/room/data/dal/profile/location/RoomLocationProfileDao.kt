/*
 * Maps a location profile between its DTO form and Room rows, serving as the DataStore behind
 * save, load and clear. Saving flattens the DTO into one profile row plus one schedule row per
 * day. That profile row holds the location restriction, the phone-call restriction and an optional
 * app restriction. Loading reads the profile with its schedule rows and rebuilds the DTO.
 * Enum-like values travel as raw names and times as strings. All three operations go through a
 * writer that is taken from the database manager on first use.
 */
package pl.solberia.mimetec.core.database.room.data.dal.profile.location

import app.dto.AppRestrictionDto
import app.dto.DayDto
import app.dto.LocationProfileDto
import app.dto.LocationRestrictionDto
import app.dto.PhoneCallRestrictionDto
import app.dto.ScheduleDto
import app.dto.TimeDto
import app.dto.ToleranceDto
import pl.solberia.mimetec.core.database.room.data.exception.RoomNotInitializedException
import pl.solberia.mimetec.core.database.room.data.model.profile.location.RoomLocationProfileData
import pl.solberia.mimetec.core.database.room.data.model.profile.location.RoomLocationProfileScheduleData
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager
import pl.solberia.mimetec.core.shared.common.data.model.profile.location.AppRestrictionType
import pl.solberia.mimetec.core.shared.common.data.model.profile.location.DayName
import pl.solberia.mimetec.core.shared.common.data.model.profile.location.LocationType
import app.restriction.RoomAppsRestrictionData as RoomAppRestrictionData
import app.restriction.RoomLocationProfileRelationData
import app.restriction.RoomLocationRestrictionData
import app.restriction.RoomPhoneCallRestrictionData
import app.restriction.RoomToleranceData
import rtc.session.DataStore

class RoomLocationProfileDao(private val solberiaRoom: RoomDatabaseManager) : DataStore {
    // Room DAO that stores the location profile together with its schedule entries.
    abstract class ProfileWriter {

        abstract fun insertLocation(profileData: RoomLocationProfileData): Long

        abstract fun insertSchedule(scheduleData: RoomLocationProfileScheduleData)

        abstract fun deleteAll()

        abstract fun readProfile(): RoomLocationProfileRelationData?

        open fun writeProfile(profile: LocationProfileDto) {
            // Each enum-like value is stored as its rawName so that load can restore it with the
            // matching fromRawName.
            val type = profile.type.rawName
            val location = RoomLocationRestrictionData(
                profile.locationRestriction.intervalInMillis,
                profile.locationRestriction.walkDistanceInMeters,
                profile.locationRestriction.runDistanceInMeters,
                profile.locationRestriction.driveTimeInMillis,
                profile.locationRestriction.requireHighAccuracy
            )
            val phoneCall = RoomPhoneCallRestrictionData(
                profile.phoneCallRestriction.send,
                profile.phoneCallRestriction.force
            )
            // A null app restriction stays null in the stored row, and load turns it back into a
            // null appsRestriction.
            val apps = profile.appsRestriction?.let { data ->
                RoomAppRestrictionData(
                    RoomToleranceData(data.tolerance.enableTime, data.tolerance.disableTime),
                    data.excludedPackages,
                    data.minimumSpeed,
                    data.type.rawName
                )
            }
            insertLocation(
                RoomLocationProfileData(0, type, location, phoneCall, apps)
            )
            // If the schedule is null or its days list is empty, no schedule row is written, and
            // load returns a null schedule in both cases.
            profile.schedule?.days?.forEach {
                // Times are stored as their toString output, and load reads them back with
                // TimeDto.TimeParser.parse, so the two forms must agree.
                insertSchedule(
                    RoomLocationProfileScheduleData(
                        it.name.rawName,
                        it.from.toString(),
                        0,
                        0,
                        it.to.toString()
                    )
                )
            }
        }
    }

    /**
     * The writer is resolved on the first call to load, save or clear. If the Room database is not
     * yet available, that call throws RoomNotInitializedException. Kotlin's lazy does not cache a
     * failed initializer, so a later call tries again.
     */
    private val dao: ProfileWriter by lazy {
        solberiaRoom.roomDatabase?.locationProfileDao() ?: throw RoomNotInitializedException.INSTANCE
    }

    override fun load(): LocationProfileDto? {
        // When no profile is stored, load returns null rather than throwing.
        val relation = dao.readProfile() ?: return null
        val profile: RoomLocationProfileData = relation.profile
        val type = LocationType.fromRawName(profile.type)
        // The location and phone-call restrictions, and every field read with !!, must be present
        // in the stored row, or a NullPointerException is thrown. A null requireHighAccuracy reads
        // as true.
        val location = profile.locationRestriction!!.let { it ->
            LocationRestrictionDto(
                it.interval,
                it.walkDistance,
                it.runDistance,
                it.driveTime,
                it.requireHighAccuracy ?: true
            )
        }
        val phoneCall = profile.phoneCallRestriction!!.let { it ->
            PhoneCallRestrictionDto(it.send!!, it.force!!)
        }
        // A missing app restriction type falls back to AppRestrictionType.SUSPEND.
        val apps = profile.appsRestriction?.let { it ->
            AppRestrictionDto(
                tolerance = it.tolerance!!.let { data -> ToleranceDto(data.enableTime!!, data.disableTime!!) },
                excludedPackages = it.excludedPackages!!,
                minimumSpeed = it.minimumSpeed!!,
                type = it.type?.let { rawType -> AppRestrictionType.fromRawName(rawType) } ?: AppRestrictionType.SUSPEND,
            )
        }
        // Zero schedule rows give a null schedule rather than an empty one. For example, two rows
        // give a ScheduleDto with two DayDto entries, in the order readProfile returned them.
        val schedule = relation.schedule.takeIf { it.isNotEmpty() }?.map {
            DayDto(
                name = DayName.fromRawName(it.name!!),
                from = TimeDto.TimeParser.parse(it.from!!),
                to = TimeDto.TimeParser.parse(it.to!!),
            )
        }?.let { ScheduleDto(days = it) }

        return LocationProfileDto(type, location, phoneCall, apps, schedule)
    }

    override fun save(data: LocationProfileDto) {
        // The whole mapping from DTO to rows is delegated to ProfileWriter.writeProfile.
        dao.writeProfile(data)
    }

    override fun clear() {
        // Stored data is removed through the writer's deleteAll. load returns null whenever
        // readProfile then finds no profile.
        dao.deleteAll()
    }
}
