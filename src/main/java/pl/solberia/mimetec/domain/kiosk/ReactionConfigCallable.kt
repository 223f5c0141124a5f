package pl.solberia.mimetec.domain.kiosk

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.mtp.MtpDependencies2
import profile.ReactionConfigWithValues

/**
 * Kind 1 (the only kind used) reads the app-install reaction config (the watched packages) again
 * on every call; the owner must be an MtpDependencies2.
 */
class ReactionConfigCallable(private val kind: Int, private val owner: Any) :
    Callable<ReactionConfigWithValues> {
    override fun call(): ReactionConfigWithValues? =
        (owner as MtpDependencies2).databasePort.logger.getAppInstallConfig()
}
