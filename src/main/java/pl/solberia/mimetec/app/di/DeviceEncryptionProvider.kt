package pl.solberia.mimetec.app.di

import app.policy5.SmartLockApi
import app.devicecontrol.TimerController
import app.eventbus.RepoEventPublisher
import app.security.EncryptionWorkflow
import app.security.policy.AndroidSecurityPolicyApi
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import javax.inject.Provider as a_2

class DeviceEncryptionProvider(
    val module: SecurityProviderModule,
    val verifyDeviceEncryptionProvider: a_2<EncryptionWorkflow>,
    val setAllowClearAppDataProvider: a_2<RepoEventPublisher>,
    val workSchedulerApiProvider: a_2<TimerController>,
    val smartLockApiProvider: a_2<SmartLockApi>,
    val publishEventBusProvider: a_2<PublishEventBus>
) : a_2<AndroidSecurityPolicyApi> {
    override fun get(): AndroidSecurityPolicyApi {
        // Arguments are passed positionally in constructor order, so reordering the constructor
        // parameters needs the same change here. Each get() asks every provider once and returns a
        // new instance.
        return AndroidSecurityPolicyApi(
            verifyDeviceEncryptionProvider.get(),
            setAllowClearAppDataProvider.get(),
            workSchedulerApiProvider.get(),
            smartLockApiProvider.get(),
            publishEventBusProvider.get()
        )
    }
}
