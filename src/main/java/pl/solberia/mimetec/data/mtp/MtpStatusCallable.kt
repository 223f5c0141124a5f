package pl.solberia.mimetec.data.mtp

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.location.state.LocationStateHandler

class MtpStatusCallable(val kind: Int, val target: Any) : Callable<Any?> {

    override fun call(): Any? {
        // kind 0 reads pending status from HttpMtpSender; any other kind reads
        // LocationStateHandler's current state.
        when (kind) {
            0 -> return (target as HttpMtpSender).localDao.getPendingStatus()
            else -> return (target as LocationStateHandler).locationApi.getCurrentState()
        }
    }
}
