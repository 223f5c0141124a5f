/*
 * Builds a fresh RunTasksAfterUpdate on every get from four provider values, resolved in
 * constructor order. The version code is kept as a provider, not an Int, so each call uses
 * whatever that provider yields at that moment rather than a value fixed when the factory was
 * built.
 */
package pl.solberia.mimetec.app.di

import javax.inject.Provider
import pl.solberia.mimetec.domain.SolberiaStatusBus as EventBus
import pl.solberia.mimetec.domain.obtetec.ProgressHolder
import app.policy5.PolicyUpdateDependencies
import update.RunTasksAfterUpdate

class AppUpdatePolicyFactory(
    val module: KnoxSupportModule,
    val eventBusProvider: Provider<EventBus>,
    val applyPolicyProvider: Provider<PolicyUpdateDependencies>,
    val versionCodeRepoProvider: Provider<ProgressHolder>,
    val versionCodeProvider: Provider<Int>
) : Provider<RunTasksAfterUpdate> {
    override fun get(): RunTasksAfterUpdate {
        val eventBus = eventBusProvider.get()
        val applyPolicyAfterApplicationUpdate = applyPolicyProvider.get()
        val versionCodeRepo = versionCodeRepoProvider.get()
        val intValue = versionCodeProvider.get()

        return RunTasksAfterUpdate(
            eventBus,
            applyPolicyAfterApplicationUpdate,
            versionCodeRepo,
            intValue
        )
    }
}
