/*
 * Parses a contacts action profile only when call runs. The serialized JSON is read with the
 * owner's Gson, and the resulting add DTO starts the download chain that VCardProfileImporter
 * builds.
 */
package app.sync2

import app.action.ActionProfile
import contacts.ContactsProfileAddDto
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.contacts.GsonContactsProfileAddData
import profile.model.ProfileDto
import profile.model.ProfileInfoDto
import java.util.concurrent.Callable

class ContactsVCardCallable(private val owner: VCardProfileImporter, private val data: ActionProfile) :
    Callable<ContactsProfileAddDto> {
    override fun call(): ContactsProfileAddDto {
        val mapper = owner.mapper
        val serialized = data.serializedData
        return mapper.gson.fromJson(serialized, GsonContactsProfileAddData::class.java).let {
            // The raw serialized string is kept as the profile payload next to the parsed id and
            // name. The type is always CONTACTS, and the fourth info argument is null.
            ContactsProfileAddDto(
                profileData = ProfileDto(
                    info = ProfileInfoDto(
                        id = it.profileId,
                        name = it.profileName,
                        type = ProfileType.CONTACTS,
                        null
                    ),
                    payload = serialized
                ),
                filePath = it.filePath
            )
        }
    }
}
