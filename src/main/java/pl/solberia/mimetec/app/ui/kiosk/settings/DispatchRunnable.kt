package pl.solberia.mimetec.app.ui.kiosk.settings

import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status
import pl.solberia.mimetec.domain.SolberiaStatus
import pl.solberia.mimetec.domain.enroll.EnrollFlow
import pl.solberia.mimetec.domain.RegistrationDependencies
import pl.solberia.mimetec.feature.applications.data.dal.ApplicationsRepository

/** Shared action that runs one of several target operations, selected by [kind]. */
internal class DispatchRunnable(
    private val kind: Int,
    private val target: Any,
) : io.reactivex.rxjava3.functions.Action {
    override fun run() {
        // kind must match the target's type; a mismatched pair fails with ClassCastException at
        // the cast.
        when (kind) {
            K_SETTINGS_VIEWMODEL_REMOVE -> {
                // SettingsViewModel schedules kind 0 with itself as the target.
                val vm = target as SettingsViewModel
                vm.removeSettingsFromLockTaskApps.allowSettingsInLockTask()
            }
            K_ENROLL_NOTIFY -> {
                val deps = target as RegistrationDependencies
                // The start's status comes from the stored state; a status published since the start
                // (an activation among them) is newer and stays.
                if (deps.solberiaEventBus.statusRelay.hasValue()) return
                val isRegistered = deps.registrationInfoProvider.isReadyForStatus()
                with(deps.solberiaEventBus) {
                    // Enrolled wins even when enrolling is also true; DEACTIVATED only when
                    // neither holds.
                    if (isRegistered) {
                        publish(SolberiaStatus.ACTIVATED)
                    } else if (deps.registrationInfoProvider.requiresRegistration()) {
                        publish(SolberiaStatus.DURING)
                    } else {
                        publish(SolberiaStatus.DEACTIVATED)
                    }
                }
            }
            K_ENROLL_KIOSK_LAUNCH -> {
                val flow = target as EnrollFlow
                flow.viewApi.openDisableSupport()
            }
            else -> {
                val repo = target as ApplicationsRepository
                val statuses: List<Status> = ApplicationsRepository.IN_PROGRESS_STATUSES
                // The events the sync has just sent are cleared from the store.
                repo.inputPort.deviceStatus.clearApplications()
            }
        }
    }

    private companion object {
        const val K_SETTINGS_VIEWMODEL_REMOVE = 0
        const val K_ENROLL_NOTIFY = 1
        const val K_ENROLL_KIOSK_LAUNCH = 2
    }
}
