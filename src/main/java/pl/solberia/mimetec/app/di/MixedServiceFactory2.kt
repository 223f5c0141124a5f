/*
 * One Provider class serves three unrelated bindings, chosen by caseId: a restriction-profile edit
 * use case, an admin password failure handler, or PhoneInfo. The four slot providers are untyped,
 * and get() casts each result to the type the selected case expects. The caller must therefore
 * fill the slots in the order that case reads them. The module is read only in the PhoneInfo
 * branch, where it is cast to GeofencingModule.
 */
package pl.solberia.mimetec.app.di

import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import app.devicecontrol.StateProvider
import app.factory.GeofencingModule
import javax.inject.Provider
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileEdit as RestrictionsEditUseCase
import pl.solberia.mimetec.domain.deactivate.DeactivateSender
import pl.solberia.mimetec.domain.password.AdminPasswordFailureHandler
import telephony2.ImeiProvider
import telephony2.PhoneInfo
import app.repository.ProfileRepository as ProfileDao
import app.restriction.edit.RestrictionEditContext as EditRestrictionProfile
import rx.scheduler.SchedulerProvider
import devicepolicy.wipe.ResetAction as WipeByRegistration

class MixedServiceFactory2(
    module: Any,
    firstProvider: Provider<*>,
    secondProvider: Provider<*>,
    thirdProvider: Provider<*>,
    fourthProvider: Provider<*>,
    caseId: Int,
) : Provider<Any> {
    /**
     * A value of 0 builds the restriction edit use case and 1 the password failure handler. Any
     * other value, negative ones included, builds PhoneInfo.
     */
    @JvmField val caseId: Int = caseId
    @JvmField val module: Any = module
    @JvmField val firstProvider: Provider<*> = firstProvider
    @JvmField val secondProvider: Provider<*> = secondProvider
    @JvmField val thirdProvider: Provider<*> = thirdProvider
    @JvmField val fourthProvider: Provider<*> = fourthProvider

    // caseId selects which of the bundled bindings this factory provides.
    override fun get(): Any {
        return when (caseId) {
            0 -> {
                // If a slot holds the wrong type, the cast throws ClassCastException when get()
                // runs, not when the factory is constructed.
                val repo = firstProvider.get() as AppRestrictionRepo
                val profileDao = secondProvider.get() as ProfileDao
                val editRestrictionProfile = thirdProvider.get() as EditRestrictionProfile
                val hookExecutor = fourthProvider.get() as HookExecutor
                RestrictionsEditUseCase(repo, profileDao, editRestrictionProfile, hookExecutor)
            }
            1 -> {
                // This branch uses the slots as admin API, deactivate sender, reset action and
                // scheduler provider, in that order.
                val adminApi = firstProvider.get() as AdminApi
                val deactivateSender = secondProvider.get() as DeactivateSender
                val wipeByRegistration = thirdProvider.get() as WipeByRegistration
                val scheduler = fourthProvider.get() as SchedulerProvider
                AdminPasswordFailureHandler(adminApi, deactivateSender, wipeByRegistration, scheduler)
            }
            else -> createSimImeiProvider(
                module as GeofencingModule,
                firstProvider.get() as StateProvider,
                secondProvider.get() as ImeiProvider,
                thirdProvider.get() as TelecomManager,
                fourthProvider.get() as TelephonyManager,
            )
        }
    }

    companion object {
        /**
         * Static, so PhoneInfo can be built from already-resolved values. With caseId outside 0
         * and 1, the module passed to it must be a GeofencingModule, or the cast in get() throws.
         * PhoneInfo receives only the four services, in slot order.
         */
        @JvmStatic
        fun createSimImeiProvider(
            module: GeofencingModule,
            simApi: StateProvider,
            imeiProvider: ImeiProvider,
            telecomManager: TelecomManager,
            telephonyManager: TelephonyManager,
        ): PhoneInfo {
            return PhoneInfo(simApi, imeiProvider, telecomManager, telephonyManager)
        }
    }
}
