/*
 * Builds one of two objects from three providers, chosen by caseId. Case 0 builds
 * LockTaskAppsDependencies from a credentials controller, a lock task API and an application
 * manager. Any other value builds a MessengerTaskRunner from a command executor, schedulers and
 * command callbacks. The providers are read first, second, third, after the module cast, so a
 * wrong module type fails before any provider runs.
 */
package pl.solberia.mimetec.app.di

class LockTaskFactory (
    val module: Any,
    val firstProvider: javax.inject.Provider<*>,
    val secondProvider: javax.inject.Provider<*>,
    val thirdProvider: javax.inject.Provider<*>,
    val caseId: Int,
) : javax.inject.Provider<Any> {
    override fun get(): Any {
        return when (caseId) {
            0 -> {
                val j = module as pl.solberia.mimetec.app.di.EmptyDiModule3
                val k = firstProvider.get() as app.devicecontrol.CredentialsController
                val l = secondProvider.get() as pl.solberia.mimetec.domain.locktask.LockTaskApi
                val m = thirdProvider.get() as app.management.ApplicationManager
                pl.solberia.mimetec.domain.locktask.LockTaskAppsDependencies(k, l, m)
            }
            else -> {
                val j = module as androidx.compose.foundation.MessengerModule
                val k = firstProvider.get() as pl.solberia.mimetec.domain.cmd.CmdExecutor
                val l = secondProvider.get() as rx.scheduler.SchedulerProvider
                val m = thirdProvider.get() as app.command3.CommandCallbacks
                app.messenger.MessengerTaskRunner(k, l, m)
            }
        }
    }
}
