/*
 * Reads the stored warranty-bit Status from the status DAO each time call runs; syncStatus wraps
 * it so the read happens only at subscription.
 */
package pl.solberia.mimetec.domain.mtp

import java.util.concurrent.Callable
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status

internal class DatabaseStatusCallable(private val synchronizer: MtpSynchronizer) : Callable<Status> {

    override fun call(): Status = synchronizer.databasePort.mtpStatusDao().getKnoxWarrantyStatus()

}
