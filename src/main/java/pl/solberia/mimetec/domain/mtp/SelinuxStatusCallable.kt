/*
 * Fetches the optional SELinux reaction config from the logger; returning null makes
 * SelinuxMigrationSupplier's Maybe empty.
 */
package pl.solberia.mimetec.domain.mtp

import java.util.concurrent.Callable
import profile.ReactionConfig

internal class SelinuxStatusCallable(private val synchronizer: SelinuxMtpSynchronizer) : Callable<ReactionConfig?> {

    override fun call(): ReactionConfig? = synchronizer.databasePort.logger.getSelinuxConfig()

}
