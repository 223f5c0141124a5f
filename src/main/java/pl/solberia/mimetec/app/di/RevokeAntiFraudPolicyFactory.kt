package pl.solberia.mimetec.app.di

import app.devicecontrol.TimerController
import app.knox.KnoxFacade
import app.policy5.MaxTimeToLockRevoker
import app.policy5.PolicyApiBundle
import javax.inject.Provider
import pl.solberia.mimetec.domain.api.AdminApi

/** Dagger factory of [PolicyApiBundle]: builds a new one from the providers of its constructor's arguments. */
class RevokeAntiFraudPolicyFactory(
    private val adminApiProvider: Provider<AdminApi>,
    private val knoxApiProvider: Provider<KnoxFacade>,
    private val workSchedulerApiProvider: Provider<TimerController>,
    private val revokeMaxTimeToLockProvider: Provider<MaxTimeToLockRevoker>,
) : Provider<PolicyApiBundle> {
    override fun get(): PolicyApiBundle = PolicyApiBundle(adminApiProvider.get(), knoxApiProvider.get(), workSchedulerApiProvider.get(), revokeMaxTimeToLockProvider.get())
}
