package pl.solberia.mimetec.data.mtp

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.location.state.LocationStateHandler

class MtpStatusCallable(val kind: Int, val target: Any) : Callable<Any?> {

    override fun call(): Any? {
        // kind 0 reads HttpMtpSender's stored password reports; any other kind reads
        // LocationStateHandler's current location mode.
        when (kind) {
            0 -> return (target as HttpMtpSender).localDao.passwordList
            else -> return (target as LocationStateHandler).locationApi.getLocationMode()
        }
    }
}
