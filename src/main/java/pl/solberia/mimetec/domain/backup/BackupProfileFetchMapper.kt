/*
 * Sends a loaded backup profile as a request through the context's sender and yields the sender's
 * task result.
 */
package pl.solberia.mimetec.domain.backup

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskResult

internal class BackupProfileFetchMapper(private val owner: BackupContext) : Function<BackupProfileData, SingleSource<TaskResult>> {
    override fun apply(data: BackupProfileData): SingleSource<TaskResult> = owner.sender.sendRequest(data, 60L)
}
