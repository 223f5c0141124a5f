/*
 * Turns lost mode on and off. enablePelleTia runs startPelleTia on subscription, then starts the
 * lost-mode service. startPelleTia either stores the command and enables the API, undoing that
 * type on failure, or, when enabled is false, suspends container apps and dispatches provisioning.
 * disable and disableAll update the repository first, then both run mergeStopPelleTia.
 */
package pl.solberia.mimetec.domain.pelletia

import lanravel.KnoxPelleTiaAction
import app.devicecontrol.KioskController
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import fenbenia.PelleTiaInfo
import pl.solberia.mimetec.domain.pelletia.PelleTiaSendTask
import pl.solberia.mimetec.app.ui.afw.ProvisioningDispatcher
import pl.solberia.mimetec.core.shared.common.data.model.pelletia.PelleTiaType
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.application.suspend.SuspendContainerApps
import pl.solberia.mimetec.domain.application.suspend.UnSuspendContainerApps
import domain.rx.andThenCompletable as andThenDefer

class PelleTia(
    val repo: PelleTiaRepository,
    val serviceApi: KioskController,
    val adminApi: AdminApi,
    val enabled: Boolean,
    val pelleTiaApi: PelleTiaApi,
    val sendPelleTiaStatus: PelleTiaSendTask,
    val inactivityPelleTiaRepo: PelleTiaSwitch,
    val suspendContainerApps: SuspendContainerApps,
    val unSuspendContainerApps: UnSuspendContainerApps
) {

    fun enablePelleTia(data: PelleTiaInfo): Completable {
        // Deferred, so the supplier runs at subscription time, once per subscribe. Once started,
        // the lost-mode service handles the screen turning on while a command is stored.
        return Completable.defer { startPelleTia(this, data) }.andThen(Completable.fromAction(serviceApi::startPelleTiaService))
    }

    /**
     * A type with no stored command gives an empty Maybe, so nothing is saved or stopped.
     */
    fun disable(type: PelleTiaType): Completable {
        return Maybe.fromCallable<PelleTiaInfo> { repo.getCommandFor(type) }.flatMapCompletable(DisablePelleTiaMapper(this, type))
    }

    /**
     * Unlike disable, runs the stop steps after repo.disable with no stored-command lookup.
     */
    fun disableAll() = Completable.fromAction { repo.disable() }.andThenDefer { mergeStopPelleTia(this) }

    companion object {

        // Runs every cleanup step even if one fails; errors are reported once all have run.
        @JvmStatic
        fun mergeStopPelleTia(k: PelleTia): Completable {
            // The three sources are subscribed together, not in sequence; an unsuspend failure is
            // dropped and never reaches the merged result.
            return Completable.mergeArrayDelayError(
                Completable.fromAction(KnoxPelleTiaAction(2, k))
                ,
                k.pelleTiaApi.disable()
                ,
                k.unSuspendContainerApps.invoke().onErrorComplete()
            )
        }

        @JvmStatic
        fun startPelleTia(k: PelleTia, data: PelleTiaInfo): Completable {
            return if (k.enabled) {
                // The command is stored before pelleTiaApi.enable so that, on any failure,
                // EnablePelleTiaErrorHandler can look that type up again, disable it, then
                // rethrow.
                Completable
                    .fromAction { k.sendPelleTiaStatus.sendInBackground() }
                    .andThen(Completable.fromAction { k.repo.setCommand(data) })
                    .andThenDefer { k.pelleTiaApi.enable() }
                    .onErrorResumeNext(EnablePelleTiaErrorHandler(k, data))
            } else {
                // Suspension failures are swallowed so ProvisioningDispatcher still runs with this
                // instance and the command.
                k.suspendContainerApps().onErrorComplete()
                    .andThen(Completable.fromAction(ProvisioningDispatcher(3, k, data)))
            }
        }

    }
}
