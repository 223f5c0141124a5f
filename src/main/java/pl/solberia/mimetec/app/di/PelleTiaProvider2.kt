/*
 * Creates a PelleTia from nine typed providers plus a RegistrationTypeChecks module. get resolves
 * every provider and passes the results to the static createPelleTia, which can also be called
 * directly when the values are already at hand. All parameters are typed, so a mismatch is caught
 * at compile time rather than by a cast at runtime. If any provider throws, no PelleTia is built,
 * and values already resolved on that call are not undone.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.KioskController
import javax.inject.Provider
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.application.suspend.SuspendContainerApps
import pl.solberia.mimetec.domain.application.suspend.UnSuspendContainerApps
import pl.solberia.mimetec.domain.pelletia.PelleTia
import pl.solberia.mimetec.domain.pelletia.PelleTiaApi
import pl.solberia.mimetec.domain.pelletia.PelleTiaRepository
import pl.solberia.mimetec.domain.pelletia.PelleTiaSendTask
import pl.solberia.mimetec.domain.pelletia.PelleTiaSwitch

class PelleTiaProvider2(
    val module: RegistrationTypeChecks,
    val repoProvider: Provider<PelleTiaRepository>,
    val serviceApiProvider: Provider<KioskController>,
    val adminApiProvider: Provider<AdminApi>,
    val booleanProvider: Provider<Boolean>,
    val pelleTiaApiProvider: Provider<PelleTiaApi>,
    val sendStatusProvider: Provider<PelleTiaSendTask>,
    val inactivityRepoProvider: Provider<PelleTiaSwitch>,
    val suspendAppsProvider: Provider<SuspendContainerApps>,
    val unsuspendAppsProvider: Provider<UnSuspendContainerApps>,
) : Provider<Any> {

    override fun get(): Any {
        // The nine providers resolve in declaration order on every call, producing a new PelleTia
        // each time. The Boolean is read once and fixed into that instance, so later changes from
        // booleanProvider reach only PelleTia objects built afterwards.
        return Companion.createPelleTia(
            module,
            repoProvider.get(),
            serviceApiProvider.get(),
            adminApiProvider.get(),
            booleanProvider.get(),
            pelleTiaApiProvider.get(),
            sendStatusProvider.get(),
            inactivityRepoProvider.get(),
            suspendAppsProvider.get(),
            unsuspendAppsProvider.get(),
        )
    }

    companion object {
        /**
         * JvmStatic also exposes createPelleTia as a static method on PelleTiaProvider2 for Java
         * callers, besides the Companion access that get uses.
         */
        @JvmStatic
        fun createPelleTia(
            module: RegistrationTypeChecks,
            repo: PelleTiaRepository,
            serviceApi: KioskController,
            adminApi: AdminApi,
            enabled: Boolean,
            pelleTiaApi: PelleTiaApi,
            sendPelleTiaStatus: PelleTiaSendTask,
            inactivityPelleTiaRepo: PelleTiaSwitch,
            suspendContainerApps: SuspendContainerApps,
            unSuspendContainerApps: UnSuspendContainerApps,
        ): PelleTia {
            // PelleTia receives everything except module, in the same order as the parameters.
            return PelleTia(
                repo,
                serviceApi,
                adminApi,
                enabled,
                pelleTiaApi,
                sendPelleTiaStatus,
                inactivityPelleTiaRepo,
                suspendContainerApps,
                unSuspendContainerApps,
            )
        }
    }
}
