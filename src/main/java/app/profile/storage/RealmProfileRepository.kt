/*
 * Implements ProfileRepository over Realm using two stored kinds: ProfileRecord2 rows hold an
 * applied profile's status and source names, matched on profileId and profileType, while
 * ProfileRecord rows, matched on id and type, back the ProfileDto lookups. Every method opens a
 * Realm from api.realm and closes it through use. Reads therefore copy results out with
 * copyFromRealm before returning, and writes hand a Realm.Transaction to executeTransaction, which
 * commits when execute returns and cancels if it throws. ProfileDataMapper turns the detached
 * records into DTOs and source lists.
 */
package app.profile.storage

import android.text.format.DateFormat
import app.command.RealmSource
import app.repository.ProfileRepository
import io.realm.Realm
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import profile.model.ProfileDto
import profile.model.ProfileInfoDto
import profile.model.ProfileStatusDto

class RealmProfileRepository(private val api: RealmSource,
                             private val mapper: ProfileDataMapper): ProfileRepository {
    override fun getAllProfiles(): ArrayList<ProfileStatusDto> {
        return api.realm.use { realm ->
            val query = realm.where(ProfileRecord2::class.java)
            // copyFromRealm detaches every matched record so the mapper can still read them after
            // use closes the Realm, when managed objects would no longer be valid.
            mapper.toProfileList(realm.copyFromRealm(query.findAll()))
        }
    }

    override fun clearType(profileType: ProfileType) {
        api.realm.use { realm ->
            realm.executeTransaction(ProfileTypeDeleteTransaction(profileType))
        }
    }

    /**
     * True when at least one ProfileRecord2 matches both id and type value; the enabled field is
     * not checked.
     */
    override fun isActive(id: Int, type: ProfileType): Boolean {
        return api.realm.use { realm ->
            realm.where(ProfileRecord2::class.java).apply {
                equalTo(
                    "profileId",
                    id
                )
                equalTo(
                    "profileType",
                    type.value
                )
            }.findFirst() != null
        }
    }

    /**
     * Returns null when no record matches; otherwise it returns whatever the mapper builds from
     * the first match's source names.
     */
    override fun getSourcesFor(info: ProfileInfoDto): ArrayList<ProfileSource>? {
        return api.realm.use { realm ->
            val managedRecord = realm.where(ProfileRecord2::class.java).apply {
                equalTo(
                    "profileId",
                    info.id
                )
                equalTo(
                    "profileType",
                    info.type.value
                )
            }.findFirst()?.let {
                // The copy is taken inside use because the managed record stops being readable
                // once the Realm closes.
                realm.copyFromRealm(it)
            }
            val transform = managedRecord?.let {
                mapper.toProfileSources(it.sources)
            }
            transform
        }
    }

    /**
     * All record changes happen inside SourceAddTransaction; this method only opens, runs and
     * closes.
     */
    override fun replaceSource(info: ProfileInfoDto, source: ProfileSource) {
        api.realm.use { realm ->
            realm.executeTransaction(SourceAddTransaction(info, source))
        }
    }

    /**
     * Filters on type alone, so when several ProfileRecord2 rows share the type, only the first
     * one found is inspected.
     */
    override fun getSource(profileType: ProfileType): ProfileSource? = api.realm.use { realm ->
            val filteredRecord = realm.where(ProfileRecord2::class.java).apply {
                equalTo(
                    "profileType",
                    profileType.value
                )
            }
            val managedRecord = filteredRecord.findFirst()?.let {
                realm.copyFromRealm(it)
            }
            if (managedRecord == null)
                null
            else {

                val transform = mapper.toProfileSources(managedRecord.sources)
                when {
                    // If the mapper yields, say, two sources for that record, this throws instead
                    // of choosing one; exactly one is returned, and zero gives null.
                    transform.count() > 1 -> {
                        throw IllegalStateException("Found more than one applied unique profile source.")
                    }
                    transform.count() == 1 -> {
                        transform.first()
                    }
                    else -> {
                        null
                    }
                }
            }
        }

    /**
     * Reads ProfileRecord, whose fields are named type and id, unlike getProfilesByType, which
     * reads ProfileRecord2.
     */
    override fun getProfilesOfType(profileType: ProfileType): ArrayList<ProfileDto> {
        return api.realm.use { realm ->
            realm.where(ProfileRecord::class.java).apply {
                equalTo(
                    "type",
                    profileType.value
                )
            }.let {
                val managedProfiles = realm.copyFromRealm(it.findAll())
                managedProfiles.mapTo(arrayListOf()) { mapper.toProfileInfo(it) }
            }
        }
    }

    /**
     * Hands its open Realm to findProfileData, which copies the hit out before use closes the
     * Realm.
     */
    override fun getProfile(id: Int, type: ProfileType): ProfileDto? = api.realm.use { realm ->
        findProfileData(id, realm, type)
    }

    /**
     * ProfileSourceTransaction overwrites the matched record's sources with this single name.
     */
    override fun setProfileSource(info: ProfileInfoDto, source: ProfileSource) {
        api.realm.use { realm ->
            realm.executeTransaction(ProfileSourceTransaction(info, source))
        }
    }

    override fun removeProfile(id: Int, type: ProfileType) {
        api.realm.use { realm ->
            realm.executeTransaction(ProfileDeleteTransaction(id, type))
        }
    }

    override fun updateProfileSource(info: ProfileInfoDto, source: ProfileSource) {
        api.realm.use { realm ->
            realm.executeTransaction(SourceRemoveTransaction(info, source))
        }
    }

    override fun saveProfile(enabled: Boolean,
                             info: ProfileInfoDto,
                             source: ProfileSource) {
        // Calls with id or type value equal to -1 return without writing anything.
        if (info.id == -1 ||
            info.type.value == -1) {
            return
        }
        // The date is taken when saveProfile runs, formatted as a two-digit day and month and a
        // four-digit year joined by dots.
        val dateStr: String =
            DateFormat.format("dd.MM.yyyy",
                              System.currentTimeMillis()).toString()
        // The record is built unmanaged, with pk left at its default of 0, and
        // StatusSaveTransaction receives it together with this repository.
        val newRecord = ProfileRecord2(profileName = info.name,
                                       profileId = info.id,
                                       profileType = info.type.value,
                                       appliedDate = dateStr)
        newRecord.enabled = enabled
        // Sources start with one entry, the given source's name.
        newRecord.sources.add(source.name)
        api.realm.use { realm ->
            realm.executeTransaction(StatusSaveTransaction(this@RealmProfileRepository,
                                          info,
                                          newRecord))
        }
    }

    override fun removeProfileRecord(data: ProfileDto) {
        api.realm.use { realm ->
            realm.executeTransaction(ProfileSaveTransaction(data, this@RealmProfileRepository))
        }
    }

    override fun addProfile(info: ProfileInfoDto) {
        api.realm.use { realm -> realm.executeTransaction(ProfileInfoDeleteTransaction(info)) }
    }

    override fun getProfilesByType(profileType: ProfileType):
        ArrayList<ProfileDto> {
        return api.realm.use { realm ->
            val profilesWithFilter = realm.where(ProfileRecord2::class.java).apply {
                equalTo(
                    "profileType",
                    profileType.value
                )
            }.let {
                val managedProfiles = realm.copyFromRealm(it.findAll())
                // Only profileInfo is kept from each mapped status, and the second ProfileDto
                // argument is always null here.
                mapper.toProfileList(managedProfiles).mapTo(arrayListOf()) { ProfileDto(it.profileInfo, null) }
            }
            profilesWithFilter
        }
    }

    /**
     * Needs a Realm that the caller keeps open and closes afterwards. Returns null when no
     * ProfileRecord has both the id and the type value.
     */
    fun findProfileData(id: Int,
                        realm: Realm,
                        profileType: ProfileType): ProfileDto? {
        val query = realm.where(ProfileRecord::class.java)
        query.equalTo("id",
                id)
        query.equalTo("type",
                profileType.value)
        val classResult = query.findFirst()
        var localResult: ProfileRecord? = null
        if (classResult != null) {
            localResult = realm.copyFromRealm(classResult)
        }
        return localResult?.let { mapper.toProfileInfo(it) }
    }

    /**
     * True if any ProfileRecord2 of this type exists, regardless of its profileId or enabled
     * value.
     */
    override fun hasProfileType(profileType: ProfileType): Boolean = api.realm.use { realm: Realm ->
        realm.where(ProfileRecord2::class.java).apply {
            equalTo(
                "profileType",
                profileType.value
            )
        }.findFirst() != null
    }
}
