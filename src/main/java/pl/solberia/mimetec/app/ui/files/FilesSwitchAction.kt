package pl.solberia.mimetec.app.ui.files

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.mtp.WifiMtpStatus
import pl.solberia.mimetec.domain.mtp.MtpActionsManager

/**
 * Stores the Wi-Fi status the MTP Wi-Fi check has just found, before it reports it: the kinds the
 * check's mappers build, each on the manager and each for the status that its branch differs from
 * (kind 1 unknown network, kind 2 no Wi-Fi, kind 3 a secured network). MtpActionRunnable kind 0
 * stores the unsafe status the same way.
 */
class FilesSwitchAction(private val kind: Int, private val owner: Any) : Action {
    override fun run() {
        val status = when (kind) {
            1 -> WifiMtpStatus.UNKNOWN
            2 -> WifiMtpStatus.NO_WIFI
            else -> WifiMtpStatus.SAFE
        }
        (owner as MtpActionsManager).databasePort.mtpStatusDao().setWifiStatus(status)
    }
}
