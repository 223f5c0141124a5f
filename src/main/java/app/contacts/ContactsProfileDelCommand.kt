package app.contacts

import app.task.Task
import profile.model.ProfileInfoDto
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.contacts.GsonContactsProfileDelData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser

class ContactsProfileDelCommand : CmdArgumentParser {

    override val inputType: Class<out Any?> get() = GsonContactsProfileDelData::class.java

    override fun parse(inputData: Any, task: Task) = with(inputData as GsonContactsProfileDelData) {
        // Missing fields fall back to -1 and an empty name; uuid is always null here.
        ProfileInfoDto(profileId ?: -1, profileName ?: "", ProfileType.fromValue(profileType ?: -1), null)
    }

}
