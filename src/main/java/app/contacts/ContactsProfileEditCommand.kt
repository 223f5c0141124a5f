package app.contacts

import contacts.ContactsProfileAddDto
import contacts.ContactsProfileEditDto
import profile.model.ProfileDto
import profile.model.ProfileInfoDto
import app.task.Task
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.contacts.GsonContactsProfileEditData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser

class ContactsProfileEditCommand : CmdArgumentParser {

    override val inputType: Class<out Any?> get() = GsonContactsProfileEditData::class.java

    /**
     * Wraps the same structure as the add command in ContactsProfileEditDto; unlike delete, fields
     * are passed on as received, without defaults.
     */
    override fun parse(inputData: Any, task: Task) = with(inputData as GsonContactsProfileEditData) {
        ContactsProfileEditDto(ContactsProfileAddDto(
            ProfileDto(ProfileInfoDto(profileId, profileName, ProfileType.fromValue(profileType), uuid),
                task.payload),
            filePath)
        )
    }
}
