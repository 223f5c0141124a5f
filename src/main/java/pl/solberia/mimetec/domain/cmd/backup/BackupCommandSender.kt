/*
 * Transport for backup commands. The force-backup chain uses sendCommandWithTimeout to issue the
 * command, queryStatusWithTimeout and queryStatus to recover after a timeout, and sendResult to
 * report the outcome.
 */
package pl.solberia.mimetec.domain.cmd.backup

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.domain.backup.BackupProfileData
import domain.task.result.TaskResult

interface BackupCommandSender {

  fun sendCommand(taskId: Long?, cmd: String, payload: String?): Single<TaskResult>

  fun sendCommandWithTimeout(taskId: Int, cmd: String, payload: String?, timeout: Long?): Single<TaskResult>

  fun sendResult(result: TaskResult): Completable

  fun sendRequest(data: BackupProfileData, timeout: Long?): Single<TaskResult>

  fun queryStatus(taskId: Int): Single<TaskResult>

  fun queryStatusWithTimeout(taskId: Int, timeoutSeconds: Long?): Single<Boolean>
}
