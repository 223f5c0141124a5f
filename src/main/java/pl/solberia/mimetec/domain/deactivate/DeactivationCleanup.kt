/*
 * Runs one cleanup step chosen by the action code and casts target to the type that code needs.
 * DeactivationSequence passes code 0 to cancel all scheduled work.
 */
package pl.solberia.mimetec.domain.deactivate

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.status.StatusReceivedUseCase
import registry.Registry
import registry.RegistryEntry

class DeactivationCleanup(
    val action: Int,
    val target: Any
) : Action {
    override fun run() {
        // If the target does not match its code's type, the cast throws ClassCastException.
        when (action) {
            0 -> (target as DeactivationSequence).workSchedulerApi.cancelAll()
            1 -> {
                val useCase = target as StatusReceivedUseCase
                if (useCase.versionApi.isSupported()) {
                    useCase.adminApi.getAdmin().release()
                }
                useCase.lockTaskApi.clearLockTaskPackages()
            }
            else -> {
                val entry = target as RegistryEntry
                Registry.entries.put(entry.key, entry)
            }
        }
    }
}
