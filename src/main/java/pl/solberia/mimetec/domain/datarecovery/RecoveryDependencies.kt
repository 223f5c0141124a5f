/*
 * Bundles the notifier and the repository that PolicyNotifier reads.
 */
package pl.solberia.mimetec.domain.datarecovery

import app.devicecontrol.PasswordNotifier

class RecoveryDependencies(
        val notificationApi: Lazy<PasswordNotifier>,
        val recoveryRepo: DataRecoveryRepository
)
