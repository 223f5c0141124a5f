package pl.solberia.mimetec.data.mtp

import app.mtp.dto.DeviceEncryptionMtpDto
import pl.solberia.mimetec.domain.cmd.quarantine.QuarantineClearCommand
import pl.solberia.mimetec.domain.ResultEnvelope
import io.reactivex.rxjava3.functions.Action

// Runs one of several actions, selected by [type], on target [t] with payload [o].
internal class QuarantineActionRunnable(val type: Int, val t: Any, val o: Any) : Action {

    override fun run() {
        // Only type 0 deletes an encryption record; every other value takes o, a ResultEnvelope sent again, out of the quarantine.
        when (type) {
            0 -> (t as HttpMtpSender).localDao.updateDeviceEncryption((o as DeviceEncryptionMtpDto))
            else -> (t as QuarantineClearCommand).commandRepo.removeEntry((o as ResultEnvelope))
        }
    }

}
