/*
 * Stops the direct-boot registration when the stored registration type is ANTI_FRAUD; for every
 * other type, run has no effect.
 */
package pl.solberia.mimetec.domain.database.migration

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType

class AntiFraudResetRunnable(
    val antiFraudDependencies: MigrationDependencies2
) : Action {
    override fun run() {
        // The field insertDirectBootPasswordResetOnAppUpdate holds the DirectBootRegistration,
        // which supplies both the type holder and the repository.
        val migrationDependencies = antiFraudDependencies.insertDirectBootPasswordResetOnAppUpdate
        val isAntiFraud =
            migrationDependencies.regTypeProvider.repo.getRegistrationType() == RegType.ANTI_FRAUD
        if (isAntiFraud) {
            migrationDependencies.directBootRepo.stop()
        }
    }
}
