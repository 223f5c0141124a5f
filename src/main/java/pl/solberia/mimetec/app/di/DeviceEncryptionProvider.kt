/*
 * Assembles an AndroidSecurityPolicyApi from five typed providers. No casts are needed because
 * each provider's type parameter matches the constructor argument, so wiring errors show at
 * compile time rather than on get().
 */
package pl.solberia.mimetec.app.di

import app.policy5.SmartLockApi
import app.devicecontrol.TimerController
import app.eventbus.RepoEventPublisher
import app.security.EncryptionWorkflow
import app.security.policy.AndroidSecurityPolicyApi
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import javax.inject.Provider

class DeviceEncryptionProvider(
    val module: SecurityProviderModule,
    val verifyDeviceEncryptionProvider: Provider<EncryptionWorkflow>,
    val setAllowClearAppDataProvider: Provider<RepoEventPublisher>,
    val workSchedulerApiProvider: Provider<TimerController>,
    val smartLockApiProvider: Provider<SmartLockApi>,
    val publishEventBusProvider: Provider<PublishEventBus>
) : Provider<AndroidSecurityPolicyApi> {
    override fun get(): AndroidSecurityPolicyApi {
        // Arguments are taken left to right with one get() per provider, and each call returns a
        // newly constructed policy object.
        return AndroidSecurityPolicyApi(
            verifyDeviceEncryptionProvider.get(),
            setAllowClearAppDataProvider.get(),
            workSchedulerApiProvider.get(),
            smartLockApiProvider.get(),
            publishEventBusProvider.get()
        )
    }
}
