/*
 * Runs one of two deferred reads chosen by kind. With 0 it reads the interceptor's stored host
 * name. Any other value reads the SELinux status from the synchronizer's MTP status DAO.
 */
package app.session

import pl.solberia.mimetec.domain.mtp.SelinuxMtpSynchronizer
import java.util.concurrent.Callable

class DeferredCallable(
    val kind: Int,
    val target: Any,
) : Callable<Any?> {

    override fun call(): Any? {
        return when (kind) {
            0 -> {
                val owner = target as UnauthorizedResponseInterceptor
                owner.credentialsRepo.hostName
            }
            else -> {
                val synchronizer = target as SelinuxMtpSynchronizer
                synchronizer.databasePort.mtpStatusDao().getSeLinuxStatus()
            }
        }
    }
}
