package pl.solberia.mimetec.domain.cmd.auditlogs

import io.reactivex.rxjava3.core.Single as g0_2
import io.reactivex.rxjava3.functions.Function as o_2

/**
 * An empty list maps to NoAuditLogsFoundException; a non-empty list is passed on unchanged.
 */
object AuditLogsEmptyCheck : o_2<List<Any>, g0_2<List<Any>>> {
  override fun apply(logs: List<Any>): g0_2<List<Any>> =
    if (logs.isEmpty()) g0_2.error(NoAuditLogsFoundException) else g0_2.just(logs)
}
