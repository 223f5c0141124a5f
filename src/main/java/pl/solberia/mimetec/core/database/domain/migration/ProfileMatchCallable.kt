/*
 * Callable whose kind selects the result. Kind 0 rebuilds APN profiles from legacy Realm records,
 * kind 1 loads location app restrictions from a PolicyMigrationDependencies host, and any other
 * kind reads the root critical config from a RootActionContext host. For kind 0, both tables are
 * read in full and copied out of Realm. Each legacy bundle is then joined in memory to its profile
 * record and converted into an ApnProfileDto.
 */
package pl.solberia.mimetec.core.database.domain.migration

import apn.profile.ApnProfileDto
import apn.profile.DeviceOwnerApnDto
import apn.profile.KnoxApnDto
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.database.migration.PolicyMigrationDependencies
import pl.solberia.mimetec.domain.mtp.RootActionContext
import app.profile.storage.ProfileRecord
import app.profile.storage.ProfileDataMapper.Companion as ProfileRecordMapper
import app.realm.getRealmOrThrow

class ProfileMatchCallable(
    val kind: Int,
    val host: Any,
) : java.util.concurrent.Callable<Any?> {

    override fun call(): Any? {
        when (kind) {
            0 -> {
                // copyFromRealm detaches the rows, so they stay readable after use closes this
                // Realm instance.
                val apns = getRealmOrThrow().use {
                    val query = it.where(migration.LegacyRecordBundle::class.java)
                    query.findAll().let { invoke ->
                        it.copyFromRealm(invoke)
                    }
                }
                val profiles = getRealmOrThrow().use {
                    val query = it.where(ProfileRecord::class.java)
                    query.findAll().let { invoke ->
                        it.copyFromRealm(invoke)
                    }
                }
                // The result has one entry per legacy bundle, in query order, and is empty when
                // there are no bundles. Each bundle's rank must equal the id of a profile record
                // whose type is ProfileType.APN's value. If none matches, first throws
                // NoSuchElementException and the whole call fails. If several match, the earliest
                // in query order wins.
                return apns.map { apn ->
                    val memo = profiles
                        .first { it.id == apn.rank && it.type == ProfileType.APN.value }

                    // The mapped profile record becomes the first argument of ApnProfileDto below.
                    val metadata = ProfileRecordMapper.toProfileInfo(memo)
                    // Non-empty types (items) give a DeviceOwnerApnDto, which also needs networkTypes
                    // (history). Otherwise a KnoxApnDto, which needs preferred (active). Every !!
                    // field must be set or the mapping throws.
                    val dto = apn.items?.takeIf { it.isNotEmpty() }?.let {
                        // history is read only on this path. So a bundle with empty items and null
                        // history still builds a KnoxApnDto without error, while non-empty items
                        // with null history throws.
                        DeviceOwnerApnDto(
                            apn.code!!,
                            apn.level!!,
                            apn.label,
                            apn.weight!!,
                            apn.summary,
                            apn.detail,
                            apn.note,
                            apn.memo,
                            apn.sequence!!,
                            apn.alias,
                            apn.remark,
                            apn.reference,
                            apn.items!!.toList(),
                            apn.source,
                            apn.history!!.toList(),
                            apn.target,
                            apn.owner,
                            apn.quota
                        )
                    } ?: KnoxApnDto(
                        apn.code!!,
                        apn.level!!,
                        apn.label,
                        apn.weight!!,
                        apn.summary,
                        apn.detail,
                        apn.note,
                        apn.memo,
                        apn.sequence!!,
                        apn.alias,
                        apn.remark,
                        apn.reference,
                        apn.region,
                        apn.tag,
                        apn.active!!
                    )
                    ApnProfileDto(metadata, dto)
                }
            }
            1 -> {
                val dependencies = host as PolicyMigrationDependencies
                return dependencies.locationAppRestrictionRepo.load()
            }
            else -> {
                // This branch needs a RootActionContext host, or the cast throws
                // ClassCastException.
                val context = host as RootActionContext
                return context.databasePort.logger.getRootCriticalConfig()
            }
        }
    }
}
