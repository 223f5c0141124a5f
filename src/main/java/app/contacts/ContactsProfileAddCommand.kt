package app.contacts

import contacts.ContactsProfileAddDto
import profile.model.ProfileDto
import profile.model.ProfileInfoDto
import app.task.Task
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.contacts.GsonContactsProfileAddData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser

class ContactsProfileAddCommand : CmdArgumentParser {

    override val inputType: Class<out Any?> get() = GsonContactsProfileAddData::class.java

    /**
     * Throws ClassCastException unless inputData is GsonContactsProfileAddData; the task payload
     * is passed with the profile info and filePath.
     */
    override fun parse(inputData: Any, task: Task) = with(inputData as GsonContactsProfileAddData) {
        ContactsProfileAddDto(ProfileDto(ProfileInfoDto(profileId, profileName, ProfileType.fromValue(profileType), uuid),
            task.payload),
        filePath)
    }
}
