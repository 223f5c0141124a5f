package pl.solberia.mimetec.domain.cmd.backup

import io.reactivex.rxjava3.core.Completable as b_2
import io.reactivex.rxjava3.core.Single as k_2
import pl.solberia.mimetec.domain.backup.BackupProfileData
import domain.task.result.TaskResult

interface BackupCommandSender {

  fun sendCommand(taskId: Long?, cmd: String, payload: String?): k_2<TaskResult>

  /**
   * timeout is nullable; the callers here always pass 120.
   */
  fun sendCommandWithTimeout(taskId: Int, cmd: String, payload: String?, timeout: Long?): k_2<TaskResult>

  fun sendResult(result: TaskResult): b_2

  fun sendRequest(data: BackupProfileData, timeout: Long?): k_2<TaskResult>

  fun queryStatus(taskId: Int): k_2<TaskResult>

  /**
   * BackupTimeoutSelector treats true as poll status and false as resend.
   */
  fun queryStatusWithTimeout(taskId: Int, timeoutSeconds: Long?): k_2<Boolean>
}
