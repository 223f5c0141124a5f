package pl.solberia.mimetec.data.mtp

import app.mtp.dto.SeLinuxEnforcingMtpDto
import pl.solberia.mimetec.device.knox.KnoxLicenseRepository
import io.reactivex.rxjava3.functions.Action

// Runs one of several actions, selected by [type], on target [t] with payload [o].
internal class LicenseActionRunnable(val type: Int, val t: Any, val o: Any) : Action {

    override fun run() {
        // Any type other than 0 activates a Knox license, with o cast to String.
        when (type) {
            0 -> (t as HttpMtpSender).localDao.updateSeLinuxEnforcing((o as SeLinuxEnforcingMtpDto))
            else -> (t as KnoxLicenseRepository).manager.activateLicense((o as String))
        }
    }

}
