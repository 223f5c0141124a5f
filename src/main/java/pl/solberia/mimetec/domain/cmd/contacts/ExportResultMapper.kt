package pl.solberia.mimetec.domain.cmd.contacts

import contacts.ContactsProfileEditDto
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * After the old profile is removed, imports the edited one; its result is the edit's result.
 */
class ExportResultMapper(
    private val command: ContactsProfileCommand,
    private val data: ContactsProfileEditDto,
) : Function<TaskOptions, SingleSource<TaskOptions>> {
    override fun apply(removed: TaskOptions): SingleSource<TaskOptions> = command.add(data.addData)
}
