package pl.solberia.mimetec.domain.mtp

import java.util.concurrent.Callable
import profile.ReactionConfig

/**
 * Returns logger.getDnsChangedConfig() unchanged, so the result may be null.
 */
class DatabaseQueryCallable(private val owner: MtpExecutionDeps) : Callable<ReactionConfig> {
    override fun call(): ReactionConfig? {
        return owner.databasePort.logger.getDnsChangedConfig()
    }
}
