/*
 * Passes a non-empty log list on unchanged and turns an empty list into a
 * NoAuditLogsFoundException error.
 */
package pl.solberia.mimetec.domain.cmd.auditlogs

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

object AuditLogsEmptyCheck : Function<List<Any>, Single<List<Any>>> {
  override fun apply(logs: List<Any>): Single<List<Any>> =
    if (logs.isEmpty()) Single.error(NoAuditLogsFoundException) else Single.just(logs)
}
