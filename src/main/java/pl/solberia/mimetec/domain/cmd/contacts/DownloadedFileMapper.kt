package pl.solberia.mimetec.domain.cmd.contacts

import contacts.ContactsProfileEditDto
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import java.io.File

/**
 * Once the new vCard file is at hand, removes the profile being edited.
 */
class DownloadedFileMapper(
    private val command: ContactsProfileCommand,
    private val data: ContactsProfileEditDto,
) : Function<File, SingleSource<TaskOptions>> {
    override fun apply(file: File): SingleSource<TaskOptions> = command.del(data.addData.profileData.info)
}
