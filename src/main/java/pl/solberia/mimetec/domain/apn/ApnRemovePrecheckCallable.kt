/*
 * Runs a precheck for APN removal, with mode choosing the owner type and check.
 */
package pl.solberia.mimetec.domain.apn

import app.permission4.PermissionHandlers
import java.util.concurrent.Callable

class ApnRemovePrecheckCallable(private val mode: Int, private val owner: Any) : Callable<Boolean> {

    override fun call(): Boolean = when (mode) {
        // Mode 0 is a case-sensitive match on the exact manufacturer string; other modes return
        // permissionChecker.isGranted().
        0 -> (owner as HandleApnProfileRemove).manufacturerProvider.get() == "SAMSUNG"
        else -> (owner as PermissionHandlers).permissionChecker.isGranted()
    }
}
