/*
 * Selects one of two reads by id. Branch 0 detaches all RootRecord rows from Realm and rebuilds a
 * LocationProfile from the first row and its nested records: area, call settings, an optional app
 * restriction and an optional schedule. Any other id casts the argument to SecurityStatusHolder
 * and returns the device unencrypted config from the database port's logger. The argument must
 * match the id, or its cast throws.
 */
package pl.solberia.mimetec.core.database.domain.migration

import migration.RootRecord
import pl.solberia.mimetec.core.shared.common.data.model.profile.location.AppRestrictionType
import pl.solberia.mimetec.core.shared.common.data.model.profile.location.DayName
import pl.solberia.mimetec.core.shared.common.data.model.profile.location.LocationType
import pl.solberia.mimetec.domain.mtp.SecurityStatusHolder
import app.dto.AppRestrictionDto as AppRestriction
import app.dto.TimeDto.TimeParser as DayTime
import app.dto.LocationRestrictionDto as LocationArea
import app.dto.LocationProfileDto as LocationProfile
import app.dto.PhoneCallRestrictionDto as LocationSettings
import app.dto.ToleranceDto as RestrictionLimits
import app.dto.ScheduleDto as Schedule
import app.dto.DayDto as ScheduleDay
import app.realm.getRealmOrThrow
import util.toStringList
import java.util.concurrent.Callable

// Branch 0 maps the first stored location profile, or returns null if none is stored;
// other branches read the status from the database port.
class LocationRestrictionsCallable(
    val id: Int,
    val `it`: Any
) : Callable<Any?> {
    override fun call(): Any? {
        return when (id) {
            0 -> run {
                // copyFromRealm detaches the rows, so they stay readable after `use` closes the
                // Realm instance.
                val records = getRealmOrThrow().use { realm ->
                    realm.copyFromRealm(realm.where(RootRecord::class.java).findAll())
                }
                var profile: LocationProfile? = null
                // Only the first row is used, and any further rows are ignored.
                val restriction = records.firstOrNull()
                if (restriction != null) {
                    // label, measure and detail are required, and a null in any of them throws.
                    // extra and items are optional and map to null.
                    val type = LocationType.fromRawName(restriction.label!!)
                    val areaRecord = restriction.measure!!
                    val area = LocationArea(
                        areaRecord.integerA,
                        areaRecord.doubleA,
                        areaRecord.doubleB,
                        areaRecord.doubleC,
                        areaRecord.flagB
                    )
                    val settingsRecord = restriction.detail!!
                    val settings = LocationSettings(
                        settingsRecord.primaryFlag!!,
                        settingsRecord.secondaryFlag!!
                    )
                    val appRestrictionRecord = restriction.extra
                    // Without an extra record the profile has no app restriction. With one, owner,
                    // both limit values and ratio must be non-null.
                    val appRestriction = if (appRestrictionRecord != null) {
                        val limitsRecord = appRestrictionRecord.owner!!
                        val limits = RestrictionLimits(limitsRecord.first!!, limitsRecord.second!!)
                        val packagesRecord = appRestrictionRecord.entries
                        // A missing entries list becomes an empty package list rather than null.
                        val packages = if (packagesRecord != null) packagesRecord.toStringList() else emptyList()
                        val threshold: Double = appRestrictionRecord.ratio!!
                        // The restriction type is always SUSPEND, whatever the stored record
                        // holds.
                        AppRestriction(limits, packages, threshold, AppRestrictionType.SUSPEND)
                    } else {
                        null
                    }
                    val scheduleRecord = restriction.items
                    val schedule = if (scheduleRecord != null) {
                        // Every stored day and its alpha, beta and gamma must be non-null. For
                        // example, one day with a null gamma throws and fails the whole read, not
                        // just that day.
                        Schedule(scheduleRecord.items!!.map { day ->
                            val item = day!!
                            val name = DayName.fromRawName(item.alpha!!)
                            val start = DayTime.parse(item.beta!!)
                            val end = DayTime.parse(item.gamma!!)
                            ScheduleDay(name, start, end)
                        })
                    } else {
                        null
                    }
                    profile = LocationProfile(type, area, settings, appRestriction, schedule)
                }
                // Stays null when no RootRecord is stored.
                profile
            }

            else -> run {
                // Any id other than 0 needs a SecurityStatusHolder; another argument type throws
                // ClassCastException.
                val securityStatusHolder: SecurityStatusHolder = `it` as SecurityStatusHolder
                securityStatusHolder.databasePort.logger.getDeviceUnencryptedConfig()
            }
        }
    }
}
