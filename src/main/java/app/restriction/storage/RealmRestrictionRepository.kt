/*
 * Stores app restriction rules in Realm as RestrictionRecord rows holding JSON under numeric keys,
 * and answers package queries against them. Reads go through getPayload and are decoded with the
 * mapper's Gson. Writes run transaction objects inside a Realm that is opened per call and closed
 * by use. Every query reopens Realm and reparses, and no state is cached. Profile-based rules are
 * read from ProfileRepository instead.
 */
package app.restriction.storage

import app.command.RealmSource
import io.realm.Realm
import packagematch.PatternMatcherFactory
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.application.restriction.GsonAppRestrictionData
import pl.solberia.mimetec.data.cmd.application.restriction.GsonAppRestrictionProfileData
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionData
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
import pl.solberia.mimetec.domain.application.restriction.add.RegistrationMapper
import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileAddData
import app.repository.ProfileRepository
import app.restrictions2.AppRestrictionResultData

class RealmRestrictionRepository constructor(
        private val realmProvider: RealmSource,
        private val mapper: RestrictionMapper,
        private val resultMapper: RegistrationMapper,
        private val packageMatcherFactory: PatternMatcherFactory,
        private val profileDao: ProfileRepository
) : AppRestrictionRepo {
    // Records are stored under numeric keys: 1 restriction data, 2 serialized result, 4 package list
    private fun Realm.getPayload(key: Int): RestrictionRecord? {
        // copyFromRealm returns an unmanaged copy, so the record stays readable after the caller's
        // use block closes the Realm; with no row for the key the result is null.
        this.where(RestrictionRecord::class.java).apply {
            equalTo("key", key)
        }.findFirst()?.let {
            return this.copyFromRealm(it)
        }
        return null
    }

    /**
     * A stored record whose serialized field is null makes the !! throw; with no record at all,
     * the result is an AppRestrictionResultData with both fields null.
     */
    override fun getAppRestrictionData(): AppRestrictionResultData = realmProvider.realm.use {
        it.getPayload(2)?.let { payload ->
            resultMapper.toRegistration(payload.serialized!!)
        }
    } ?: AppRestrictionResultData(null, null)

    /**
     * The record is fetched inside use but decoded after the Realm closes, which works because
     * getPayload returns a detached copy.
     */
    override fun getRestrictionData(): AppRestrictionData? = realmProvider.realm.use {
        it.getPayload(1)
    }?.let { payload ->
        val src = mapper.gson.fromJson(payload.serialized, GsonAppRestrictionData::class.java)
        val device = RestrictionMapper.toDomain(src.deviceData)
        val container = RestrictionMapper.toDomain(src.containerData)
        AppRestrictionData(device, container)
    }

    override fun addBlacklistedApp(serializedResult: String) {
        realmProvider.realm.use {
            it.executeTransaction(SaveSerializedResultTransaction(serializedResult))
        }
    }

    override fun addWhitelistedApp(restrictions: String) {
        realmProvider.realm.use {
            it.executeTransaction(SaveRestrictionsTransaction(restrictions))
        }
    }

    override fun removeBlacklistedApp(packageName: String) {
        (getPackageNames() + packageName).distinct().let {
            val serialized = mapper.gson.toJson(it)
            realmProvider.realm.use { realm ->
                realm.executeTransaction(SaveSerializedTransaction(serialized))
            }
        }
    }

    override fun clearRestrictions() {
        realmProvider.realm.use {
            it.executeTransaction(DeleteRestrictionsTransaction())
        }
    }

    override fun getPackageNames(): List<String> = realmProvider.realm.use {
        // A missing record or a null serialized field gives an empty list; StringListType supplies
        // the List<String> type that Gson needs to deserialize the array.
        it.getPayload(4)?.serialized?.let { payload ->
            mapper.gson.fromJson<List<String>>(payload, StringListType().type)
        }
    } ?: emptyList()

    override fun enableRestrictions() {
        realmProvider.realm.use {
            it.executeTransaction(DeleteSerializedResultTransaction())
        }
    }

    override fun disableRestrictions() {
        realmProvider.realm.use {
            it.executeTransaction(DeleteSerializedTransaction())
        }
    }

    /**
     * Each check reloads and reparses the stored data and builds a fresh matcher per pattern; the
     * == true comparison turns a missing data object, part or list into false.
     */
    override fun isRestricted(packageName: String): Boolean {
        return getRestrictionData()?.containerData?.blacklist?.any {
            packageMatcherFactory.createMatcher(it).matchesPackage(packageName)
        } == true
    }

    override fun isAllowed(packageName: String): Boolean {
        return getRestrictionData()?.containerData?.whitelist?.any {
            packageMatcherFactory.createMatcher(it).matchesPackage(packageName)
        } == true
    }

    /**
     * Same lookup as the container checks, but against the deviceData lists.
     */
    override fun isWhitelisted(packageName: String): Boolean {
        return getRestrictionData()?.deviceData?.whitelist?.any {
            packageMatcherFactory.createMatcher(it).matchesPackage(packageName)
        } == true
    }

    override fun isBlacklisted(packageName: String): Boolean {
        return getRestrictionData()?.deviceData?.blacklist?.any {
            packageMatcherFactory.createMatcher(it).matchesPackage(packageName)
        } == true
    }

    /**
     * Only the first APP_RULES profile is used; the third argument turns just the restrictions
     * section back into JSON.
     */
    override fun getProfile(): AppRestrictionProfileAddData? {
        return profileDao.getProfilesOfType(ProfileType.APP_RULES).firstOrNull()?.let { profile ->
            val data = mapper.gson.fromJson(profile.payload, GsonAppRestrictionProfileData::class.java)
            AppRestrictionProfileAddData(
                    profile,
                    AppRestrictionData(
                            RestrictionMapper.toDomain(data.restrictions.deviceData),
                            RestrictionMapper.toDomain(data.restrictions.containerData)
                    ),
                    mapper.gson.toJson(data.restrictions)
            )
        }
    }
}
