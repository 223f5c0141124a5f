/*
 * Forwards the backup app's response to the delete command through the handler's sender, as the
 * Completable the chain continues with.
 */
package pl.solberia.mimetec.domain.cmd.backup.del

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskResult as CommandResponse

internal class DelSenderMapper(
    private val owner: BackupProfileDel
) : Function<CommandResponse, CompletableSource> {

    override fun apply(it: CommandResponse): CompletableSource =
        owner.sender.sendResult(it)
}
