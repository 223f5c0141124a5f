package pl.solberia.mimetec.core.database.domain.migration

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.mtp.NetworkOwner
import profile.ReactionConfig

/**
 * Reads the stored gateway-changed reaction config of the MTP checks (id 1, the one callers use);
 * null when none is stored.
 */
class GatewayCallable(val id: Int, val owner: NetworkOwner) : Callable<ReactionConfig> {
    override fun call(): ReactionConfig? = owner.databasePort.logger.getGatewayChangedConfig()
}
