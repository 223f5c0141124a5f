/*
 * Assembles a PolicyApis bundle from seven providers, one per field. Each get() asks every
 * provider once and builds a new PolicyApis. Five of the results are cast to concrete types:
 * DefaultUninstallPolicyManager, SmartLockApi, Session2, TimerController and SystemUpdateApi. A
 * provider that yields another type throws ClassCastException when get() runs.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.Session2
import app.devicecontrol.TimerController
import app.knox.KnoxFacade
import app.policy5.PolicyApis
import app.policy5.SmartLockApi
import app.uninstall3.DefaultUninstallPolicyManager
import pl.solberia.mimetec.domain.api.AdminApi
import systemupdate.SystemUpdateApi

class AdminApiBundleFactory(
    private val owner: DiModuleHolder,
    private val adminApiProvider: javax.inject.Provider<AdminApi>,
    private val applyUninstallPolicyProvider: ApplyUninstallPolicyFactory,
    private val smartLockApiProvider: SmartLockApiFactory,
    private val factoryResetProtectionApiProvider: dagger.internal.DelegateFactory<*>,
    private val knoxApiProvider: javax.inject.Provider<KnoxFacade>,
    private val workSchedulerApiProvider: WorkSchedulerApiFactory,
    private val systemUpdateApiProvider: SystemUpdateApiFactory,
) : javax.inject.Provider<Any> {
    /**
     * The override narrows the return type from Any to PolicyApis, which Kotlin allows. Callers
     * that hold it as Provider<Any> still see Any.
     */
    override fun get(): PolicyApis = PolicyApis(
        adminApi = adminApiProvider.get(),
        applyUninstallPolicy = applyUninstallPolicyProvider.get() as DefaultUninstallPolicyManager,
        smartLockApi = smartLockApiProvider.get() as SmartLockApi,
        factoryResetProtectionApi = factoryResetProtectionApiProvider.get() as Session2,
        knoxApi = knoxApiProvider.get(),
        workSchedulerApi = workSchedulerApiProvider.get() as TimerController,
        systemUpdateApi = systemUpdateApiProvider.get() as SystemUpdateApi
    )
}
