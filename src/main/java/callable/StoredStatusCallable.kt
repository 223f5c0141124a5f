package callable

import java.util.concurrent.Callable
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.domain.mtp.SelinuxMtpSynchronizer

/**
 * Reads a stored MTP check status on each call; id 1 (the one callers use) is the SELinux status
 * of a SelinuxMtpSynchronizer.
 */
class StoredStatusCallable(val id: Int, val owner: SelinuxMtpSynchronizer) : Callable<Status> {
    override fun call(): Status = owner.databasePort.mtpStatusDao().getSeLinuxStatus()
}
