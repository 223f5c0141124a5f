package queries

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.mtp.MtpDependencies
import profile.ReactionConfig

/**
 * Reads the stored no-password reaction config of the MTP checks (kind 1, the one callers use);
 * null when none is stored.
 */
class PasswordFactorQuery(val kind: Int, val owner: MtpDependencies) : Callable<ReactionConfig> {
    override fun call(): ReactionConfig? = owner.databasePort.logger.getNoPasswordConfig()
}
