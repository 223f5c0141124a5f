package pl.solberia.mimetec.domain.database.migration

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.mtp.MtpSynchronizer
import app.startup2.AppStartDependencies

/**
 * The variant fixes the required target type: 0 lists applications, 1 reads the Knox warranty bit config,
 * otherwise the stored location profile.
 */
class MigrationValueCallable(val variant: Int, val target: Any) : Callable<Any?> {

    override fun call(): Any? = when (variant) {
        0 -> (target as ApplicationsMigrationDependencies).applicationsPort.getApplicationRecords()
        1 -> (target as MtpSynchronizer).databasePort.logger.getKnoxWarrantyBitConfig()
        else -> (target as AppStartDependencies).locationRepo.get().getHistory()
    }

}
