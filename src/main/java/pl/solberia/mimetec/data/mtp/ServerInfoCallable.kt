/*
 * Reads by kind: 0 returns the sender's stored ADB reports, and any other kind returns
 * ConfigurationServerChange's organization info. The target must match the kind.
 */
package pl.solberia.mimetec.data.mtp

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.cmd.server.ConfigurationServerChange

class ServerInfoCallable(val kind: Int, val target: Any) : Callable<Any?> {

    override fun call(): Any? {
        when (kind) {
            0 -> return (target as HttpMtpSender).localDao.adbList
            else -> return (target as ConfigurationServerChange).repo.fetchOrganizationInfo()
        }
    }
}
