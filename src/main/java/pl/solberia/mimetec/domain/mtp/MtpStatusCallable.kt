/*
 * Reads the stored Wi-Fi status through the owner's MTP status DAO when called.
 */
package pl.solberia.mimetec.domain.mtp

import java.util.concurrent.Callable

class MtpStatusCallable(
    val owner: MtpActionsManager,
) : Callable<Any?> {
    override fun call(): Any? = owner.databasePort.mtpStatusDao().getWifiStatus()
}
