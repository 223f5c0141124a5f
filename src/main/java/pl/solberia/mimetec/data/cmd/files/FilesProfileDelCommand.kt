/*
 * Builds FilesProfileDelData from the delete-profile command by wrapping the id, the name and the
 * type resolved by ProfileType.fromValue in a ProfileInfoDto; the task argument is not used.
 */
package pl.solberia.mimetec.data.cmd.files

import app.task.Task
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.cmd.files.FilesProfileDelData
import profile.model.ProfileInfoDto

class FilesProfileDelCommand: CmdArgumentParser<GsonFilesProfileDelData, Any> {
    override val inputType: Class<GsonFilesProfileDelData> =
        GsonFilesProfileDelData::class.java

    override fun parse(arg: GsonFilesProfileDelData, task: Task): Any {
        val id = arg.profileId
        val name = arg.profileName
        val cmd = ProfileInfoDto(id, name, ProfileType.fromValue(arg.profileType), null)
        return FilesProfileDelData(cmd)
    }
}
