/*
 * Performs one of three side effects as an RxJava Action, chosen by type: 0 updates a WifiMtpDto
 * through the sender's local DAO, 1 removes the application named by the payload's package name,
 * and any other value starts an install request. Target and payload are cast only when run is
 * called, so a type that does not match them fails then with ClassCastException.
 */
package pl.solberia.mimetec.data.mtp

import app.dto2.ApplicationRecord
import app.mtp.dto.WifiMtpDto
import kotlin.Throws
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.NoApplicationDataException
import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status
import pl.solberia.mimetec.domain.cmd.application.uninstall.enable.AfwEnableUninstall
import pl.solberia.mimetec.domain.cmd.application.uninstall.enable.AfwEnableUninstallData
import pl.solberia.mimetec.feature.applications.device.api.ApplicationsOutputAdapter
import io.reactivex.rxjava3.functions.Action

// Runs one of several actions, selected by [type], on target [t] with payload [o].
internal class ApplicationsActionRunnable(val type: Int, val t: Any, val o: Any) : Action {

    @Throws(NoApplicationDataException::class)
    override fun run() {
        when (type) {
            0 -> (t as HttpMtpSender).localDao.updateWifi((o as WifiMtpDto))
            1 -> (t as AfwEnableUninstall).applicationsPort.removeApplication((o as AfwEnableUninstallData).packageName)
            else -> (t as ApplicationsOutputAdapter).repository.apply {
                logger.logInfo((o as ApplicationRecord).date)
                // The record's date is the value that gets logged and also the key for
                // updateStatus, and the status is set before installRequests receives the record.
                updateStatus((o as ApplicationRecord).date, Status.DOWNLOAD_PENDING)
                installRequests.accept((o as ApplicationRecord))
            }
        }
    }

}
