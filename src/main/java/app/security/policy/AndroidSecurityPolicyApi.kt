package app.security.policy

import app.devicecontrol.TimerController
import app.eventbus.RepoEventPublisher
import app.policy5.SmartLockApi
import app.security.EncryptionWorkflow
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

/**
 * The settings that Android itself keeps (no Knox needed): clearing app data, deactivating the
 * agent, forced encryption, the smart-lock options and the auto-connect timer. KnoxSecurityPolicy
 * and DeviceOwnerSecurityPolicy forward these calls here.
 */
class AndroidSecurityPolicyApi(
    private val verifyDeviceEncryption: EncryptionWorkflow,
    private val setAllowClearAppData: RepoEventPublisher,
    private val workSchedulerApi: TimerController,
    private val smartLockApi: SmartLockApi,
    private val publishEventBus: PublishEventBus,
) {

    /** allowClearAppData: stored in the admin flag, then announced to the listeners. */
    fun setAndroidFeatureB(enabled: Boolean) {
        setAllowClearAppData.repo.setEnabled(enabled)
        setAllowClearAppData.publishEventBus.publish(PublishEventBus.Event.POLICY_ALLOW_CLEAR_DATA_CHANGED)
    }

    /** allowUserDeactivateMdmAgent: the listeners read the new policy when told it changed. */
    fun setAndroidFeatureD(enabled: Boolean) {
        publishEventBus.publish(PublishEventBus.Event.POLICY_ALLOW_DEACTIVATE_MDM_CHANGED)
    }

    /** forceDeviceEncryption: checks the encryption state and asks for it when it is missing. */
    fun setFeatureO(enabled: Boolean) {
        verifyDeviceEncryption.onEncryptionChanged(enabled).blockingAwait()
    }

    fun setFeatureL(enabled: Boolean) {
        smartLockApi.setVoiceUnlockEnabled(enabled)
    }

    fun setFeatureM(enabled: Boolean) {
        smartLockApi.setTrustAgentsEnabled(enabled)
    }

    fun setFeatureN(enabled: Boolean) {
        smartLockApi.setSmartUnlockEnabled(enabled)
    }

    fun setFeatureO2(enabled: Boolean) {
        smartLockApi.setFaceUnlockEnabled(enabled)
    }

    fun setFeatureP(enabled: Boolean) {
        smartLockApi.setFingerprintEnabled(enabled)
    }

    fun setFeatureS(enabled: Boolean) {
        smartLockApi.setAutoLockEnabled(enabled)
    }

    /** autoConnect: the timer's interval in milliseconds. */
    fun setTimeoutT(timeout: Long) {
        workSchedulerApi.scheduleAutoConnect(timeout)
    }
}
