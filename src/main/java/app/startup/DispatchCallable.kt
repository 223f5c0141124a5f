package app.startup

import java.util.concurrent.Callable
import pl.solberia.mimetec.Solberia
import pl.solberia.mimetec.data.mtp.HttpMtpSender

class DispatchCallable(
    val type: Int,
    val root: Any
) : Callable<Any> {

    /**
     * Type 0 expects a Solberia root; every other type expects an HttpMtpSender, or the cast fails.
     */
    override fun call(): Any {
        return when (type) {

            0 -> {
                val repository = root as Solberia
                return repository.domainSettings.isLocked()
            }

            else -> {
                val sender = root as HttpMtpSender
                return sender.localDao.networkChangeList
            }
        }
    }
}
