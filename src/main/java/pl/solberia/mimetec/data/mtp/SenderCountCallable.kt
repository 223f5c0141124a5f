/*
 * When called, type 0 reads the sender's development-mode list, and any other type returns all
 * permissions from the PermissionStore.
 */
package pl.solberia.mimetec.data.mtp

import java.util.concurrent.Callable
import pl.solberia.mimetec.mvp.permission.PermissionStore

internal class SenderCountCallable(val type: Int, val t: Any) : Callable<Any> {

    override fun call(): Any {
        return when (type) {
            0 -> (t as HttpMtpSender).localDao.developmentModeList
            else -> (t as PermissionStore).allPermissions
        }
    }

}
