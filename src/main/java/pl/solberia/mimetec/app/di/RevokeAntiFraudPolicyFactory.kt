package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [app.policy5.PolicyApiBundle]: builds a new one from the providers of its constructor's arguments. */
class RevokeAntiFraudPolicyFactory(
    private val adminApiProvider: Provider<pl.solberia.mimetec.domain.api.AdminApi>,
    private val knoxApiProvider: Provider<app.knox.KnoxFacade>,
    private val workSchedulerApiProvider: Provider<app.devicecontrol.TimerController>,
    private val revokeMaxTimeToLockProvider: Provider<app.policy5.MaxTimeToLockRevoker>,
) : Provider<app.policy5.PolicyApiBundle> {
    override fun get(): app.policy5.PolicyApiBundle = app.policy5.PolicyApiBundle(adminApiProvider.get(), knoxApiProvider.get(), workSchedulerApiProvider.get(), revokeMaxTimeToLockProvider.get())
}
