/*
 * Assembles a new SimChangeHandler from seven dependencies on each get. Five are resolved before
 * the handler is constructed. The ConnectivityProfileManager and LorbeRenDependencies entries are
 * handed over still wrapped.
 */
package pl.solberia.mimetec.app.di

import com.google.gson.internal.SimSlotsModule
import app.factory.ProfileApplyProvider
import dagger.internal.DoubleCheck
import javax.inject.Provider
import app.knox.KnoxFacade
import pl.solberia.mimetec.app.extension.toLazy
import pl.solberia.mimetec.domain.apn.ApnProfileContext
import pl.solberia.mimetec.domain.pelletia.PelleTiaDependencies
import app.factory.ProfileApplyProvider as ConnectivityProfileFactory
import rx.scheduler.SchedulerProvider
import app.lorberen.LorbeRenDependencies
import app.lorberen.SimSlotsDependencies
import sim.SimChangeHandler

/**
 * Five dependencies are resolved with get on every call. connectivityProfileLazy and
 * handleSimPinPolicyOnSimStateChangeLazy instead go through DoubleCheck.lazy and toLazy, so get is never
 * called on them here.
 */
class SimChangeHandlerFactory(
    val module: SimSlotsModule,
    val handleSendSimSlotsInfo: Provider<SimSlotsDependencies>,
    val handlePelleTiaOnSimChange: Provider<PelleTiaDependencies>,
    val scheduler: Provider<SchedulerProvider>,
    val knoxApi: Provider<KnoxFacade>,
    val apnProfileApplyOnSimChange: Provider<ApnProfileContext>,
    connectivityProfileLazy: ConnectivityProfileFactory,
    val handleSimPinPolicyOnSimStateChangeLazy: Provider<LorbeRenDependencies>
) : Provider<SimChangeHandler> {
    /**
     * Typed as Provider<ProfileApplyProvider> so DoubleCheck.lazy receives it in the same form as
     * handleSimPinPolicyOnSimStateChangeLazy.
     */
    val connectivityProfileLazy: Provider<app.profile2.ConnectivityProfileManager> = connectivityProfileLazy

    override fun get(): SimChangeHandler {
        // The five eager gets run in this order, so a provider's side effects or failure happen
        // before later providers are asked. An exception here stops construction, and no handler
        // is created.
        val handleSendSimSlotsInfoValue = handleSendSimSlotsInfo.get()
        val handlePelleTiaOnSimChangeValue = handlePelleTiaOnSimChange.get()
        val schedulerValue = scheduler.get()
        val knoxApiValue = knoxApi.get()
        val apnProfileApplyOnSimChangeValue = apnProfileApplyOnSimChange.get()
        // Each call creates new DoubleCheck wrappers, so a ConnectivityProfileManager resolved
        // through one handler is not reused by a handler from a later get unless its provider
        // caches it.
        val connectivityProfileLazyValue = DoubleCheck.lazy(connectivityProfileLazy)
        val handleSimPinPolicyOnSimStateChangeLazyValue = DoubleCheck.lazy(handleSimPinPolicyOnSimStateChangeLazy)
        // The argument order here mirrors this factory's constructor order.
        return SimChangeHandler(
            handleSendSimSlotsInfoValue,
            handlePelleTiaOnSimChangeValue,
            schedulerValue,
            knoxApiValue,
            apnProfileApplyOnSimChangeValue,
            connectivityProfileLazyValue.toLazy(),
            handleSimPinPolicyOnSimStateChangeLazyValue.toLazy()
        )
    }
}
