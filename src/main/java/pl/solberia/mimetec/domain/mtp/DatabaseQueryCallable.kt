package pl.solberia.mimetec.domain.mtp

import java.util.concurrent.Callable

/**
 * Returns logger.getDnsChangedConfig() unchanged, so the result may be null.
 */
class DatabaseQueryCallable(private val owner: MtpExecutionDeps) : Callable<Any?> {
    override fun call(): Any? {
        return owner.databasePort.logger.getDnsChangedConfig()
    }
}
