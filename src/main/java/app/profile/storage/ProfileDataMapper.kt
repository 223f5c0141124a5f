/*
 * Turns Realm rows back into profile DTOs. Stored profile rows become ProfileDto, and status rows
 * become ProfileStatusDto lists with their sources.
 */
package app.profile.storage

import app.profile.storage.ProfileRecord2 as ProfileStatusRecord
import app.devicecontrol.DateTimeFormatter
import io.realm.RealmList
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import profile.model.ProfileDto
import profile.model.ProfileInfoDto
import profile.model.ProfileStatusDto

class ProfileDataMapper(
    val calendarApi: DateTimeFormatter
) {

    companion object {
        /**
         * Columns are read crosswise, the same way ProfileSaveTransaction writes them: description
         * gives the profile name and name gives the payload. Any null id, description or type
         * throws on !!.
         */
        fun toProfileInfo(data: ProfileRecord): ProfileDto {
            return ProfileDto(
                ProfileInfoDto(data.id!!, data.description!!, ProfileType.fromValue(data.type!!), data.extra),
                data.name
            )
        }

        /**
         * Each stored string must be an exact ProfileSource constant name, as SourceAddTransaction
         * writes with source.name. Any other string makes valueOf throw IllegalArgumentException.
         */
        fun toProfileSources(data: RealmList<String>): ArrayList<ProfileSource> {
            val sources = arrayListOf<ProfileSource>()
            sources.addAll(data.map { ProfileSource.valueOf(it!!) })
            return sources
        }

        /**
         * Records are mapped in list order, and a null id, name, type, date or enabled flag throws
         * on !!. An empty list gives an empty result.
         */
        fun toProfileList(list: ArrayList<ProfileStatusRecord>): ArrayList<ProfileStatusDto> {
            return ArrayList(list.map {
                ProfileStatusDto(
                    ProfileInfoDto(it.profileId!!, it.profileName!!, ProfileType.fromValue(it.profileType!!), null),
                    it.appliedDate!!,
                    it.enabled!!,
                    toProfileSources(it.sources)
                )
            })
        }
    }
}
