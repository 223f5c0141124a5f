package pl.solberia.mimetec.core.database.domain.migration

import apn.profile.ApnProfileDto
import apn.profile.DeviceOwnerApnDto
import apn.profile.KnoxApnDto
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.database.migration.PolicyMigrationDependencies
import pl.solberia.mimetec.domain.mtp.RootActionContext
import app.profile.storage.ProfileRecord
import profile.ProfileRecordMapper
import app.realm.getRealmOrThrow

class ProfileMatchCallable(
    val kind: Int,
    val host: Any,
) : java.util.concurrent.Callable<Any?> {

    override fun call(): Any? {
        // Kind 0 builds APN profiles, kind 1 reads location restrictions, and other kinds read
        // root actions. The host must fit the kind.
        when (kind) {
            0 -> {
                // Each query opens and closes its own Realm, copying rows out before closing.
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
                // The result has one entry per stored bundle, in query order. An empty bundle
                // table gives an empty list.
                return apns.map { apn ->
                    val memo = profiles
                        .first { it.id == apn.id && it.type == ProfileType.APN.value }

                    val metadata = ProfileRecordMapper.toProfileInfo(memo)
                    // Non-empty apnTypes give a DeviceOwnerApnDto, which also needs networkTypes.
                    // Null or empty apnTypes give a KnoxApnDto, which needs preferred. Every !!
                    // field must be set or the mapping throws.
                    val dto = apn.apnTypes?.takeIf { it.isNotEmpty() }?.let {
                        DeviceOwnerApnDto(
                            apn.name!!,
                            apn.authType!!,
                            apn.apnName,
                            apn.protocol!!,
                            apn.user,
                            apn.password,
                            apn.server,
                            apn.proxy,
                            apn.port!!,
                            apn.mmsc,
                            apn.mmsProxy,
                            apn.mmsPort,
                            apn.apnTypes!!.toList(),
                            apn.operatorNumeric,
                            apn.networkTypes!!.toList(),
                            apn.mvnoType,
                            apn.mvnoValue,
                            apn.carrierId
                        )
                    } ?: KnoxApnDto(
                        apn.name!!,
                        apn.authType!!,
                        apn.apnName,
                        apn.protocol!!,
                        apn.user,
                        apn.password,
                        apn.server,
                        apn.proxy,
                        apn.port!!,
                        apn.mmsc,
                        apn.mmsProxy,
                        apn.mmsPort,
                        apn.apnType,
                        apn.roamingProtocol,
                        apn.preferred!!
                    )
                    // Pairs the matched profile's metadata with the APN settings.
                    ApnProfileDto(metadata, dto)
                }
            }
            1 -> {
                val dependencies = host as PolicyMigrationDependencies
                return dependencies.locationAppRestrictionRepo.getRestrictions()
            }
            else -> {
                val context = host as RootActionContext
                return context.databasePort.dao().getActions()
            }
        }
    }
}
