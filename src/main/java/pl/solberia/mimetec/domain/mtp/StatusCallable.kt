/*
 * Callable that reads the stored BlueBorne status from the MTP status DAO on each call.
 */
package pl.solberia.mimetec.domain.mtp

import java.util.concurrent.Callable
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status

class StatusCallable(private val databasePort: SecurityStatusUpdater) : Callable<Status> {
   override fun call(): Status = databasePort.databasePort.mtpStatusDao().getBlueBorneStatus()
}
