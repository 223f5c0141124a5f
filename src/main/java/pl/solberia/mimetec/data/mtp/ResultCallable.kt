/*
 * Gives either the sender's BlueBorne vulnerability list for type 0 or the permission data found
 * for the context's MDM package name, and call is declared to return Any?.
 */
package pl.solberia.mimetec.data.mtp

import java.util.concurrent.Callable
import app.permission4.PermissionSyncContext

internal class ResultCallable(val type: Int, val t: Any) : Callable<Any> {

    override fun call(): Any? {
        return when (type) {
            0 -> (t as HttpMtpSender).localDao.blueBorneVulnerabilityList
            else -> (t as PermissionSyncContext).let {
                it.permissionRepo.findPermissionData(it.mdmPackageName)
            }
        }
    }

}
