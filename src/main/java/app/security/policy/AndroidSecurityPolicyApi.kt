package app.security.policy

import app.devicecontrol.TimerController
import app.eventbus.RepoEventPublisher
import app.policy.FactoryResetPolicyDto
import app.policy.LorbeRenPolicyDto
import app.policy.SystemUpdatePolicyDto
import app.policy5.SmartLockApi
import app.security.EncryptionWorkflow
import pl.solberia.mimetec.core.shared.common.data.model.policy.LockScreenNotificationMode
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

/**
 * The settings that Android itself keeps (no Knox needed): clearing app data, deactivating the
 * agent, forced encryption, the smart-lock options and the auto-connect timer. KnoxSecurityPolicy
 * and DeviceOwnerSecurityPolicy forward these calls here. As a SecurityPolicyApi (the core security
 * steps of CoreSecurityPolicyProvider run on it) it leaves the settings that need more than Android's
 * own APIs empty, as the interface allows.
 */
class AndroidSecurityPolicyApi(
    private val verifyDeviceEncryption: EncryptionWorkflow,
    private val setAllowClearAppData: RepoEventPublisher,
    private val workSchedulerApi: TimerController,
    private val smartLockApi: SmartLockApi,
    private val publishEventBus: PublishEventBus,
) : SecurityPolicyApi {

    /** allowClearAppData: stored in the admin flag, then announced to the listeners. */
    override fun setAndroidFeatureB(enabled: Boolean) {
        setAllowClearAppData.repo.setEnabled(enabled)
        setAllowClearAppData.publishEventBus.publish(PublishEventBus.Event.POLICY_ALLOW_CLEAR_DATA_CHANGED)
    }

    /** allowUserDeactivateMdmAgent: the listeners read the new policy when told it changed. */
    override fun setAndroidFeatureD(enabled: Boolean) {
        publishEventBus.publish(PublishEventBus.Event.POLICY_ALLOW_DEACTIVATE_MDM_CHANGED)
    }

    /** forceDeviceEncryption: checks the encryption state and asks for it when it is missing. */
    override fun setFeatureO(enabled: Boolean) {
        verifyDeviceEncryption.onEncryptionChanged(enabled).blockingAwait()
    }

    override fun setFeatureL(enabled: Boolean) {
        smartLockApi.setVoiceUnlockEnabled(enabled)
    }

    override fun setFeatureM(enabled: Boolean) {
        smartLockApi.setTrustAgentsEnabled(enabled)
    }

    override fun setFeatureN(enabled: Boolean) {
        smartLockApi.setSmartUnlockEnabled(enabled)
    }

    override fun setFeatureO2(enabled: Boolean) {
        smartLockApi.setFaceUnlockEnabled(enabled)
    }

    override fun setFeatureP(enabled: Boolean) {
        smartLockApi.setFingerprintEnabled(enabled)
    }

    override fun setFeatureS(enabled: Boolean) {
        smartLockApi.setAutoLockEnabled(enabled)
    }

    /** autoConnect: the timer's interval in milliseconds. */
    override fun setTimeoutT(timeout: Long) {
        workSchedulerApi.setInterval(timeout)
    }

    override fun resetSecurityDefaults() {
    }

    override fun setAdminFeatureC(enabled: Boolean) {
    }

    override fun applySystemUpdatePolicy(policy: SystemUpdatePolicyDto) {
    }

    override fun applyRestrictedApps(data: FactoryResetPolicyDto) {
    }

    override fun setFeatureG(enabled: Boolean) {
    }

    override fun resetAdminDefaults() {
    }

    override fun setFeatureI(enabled: Boolean) {
    }

    override fun setRestrictionJ(enabled: Boolean) {
    }

    override fun applyLorbeRen(lorbeRen: LorbeRenPolicyDto) {
    }

    override fun setAdminFeatureL(enabled: Boolean) {
    }

    override fun setTrustAgentsUnlock(enabled: Boolean) {
    }

    override fun removeLorbeRen(lorbeRen: LorbeRenPolicyDto) {
    }

    override fun setLockScreenNotificationMode(mode: LockScreenNotificationMode) {
    }

    override fun setKnoxFeatureA(enabled: Boolean) {
    }

    override fun setFeatureC(enabled: Boolean) {
    }

    override fun setFeatureH(enabled: Boolean) {
    }

    override fun setFeatureK(enabled: Boolean) {
    }

    override fun setFeatureQ(enabled: Boolean) {
    }

    override fun setFeatureR(enabled: Boolean) {
    }

    override fun setNumericU(value: Long) {
    }

    override fun setFeatureV(enabled: Boolean) {
    }

    override fun setPelleTia(enabled: Boolean) {
    }

    override fun setFeatureX(enabled: Boolean) {
    }

    override fun setFeatureY(enabled: Boolean) {
    }

    override fun resetFeatureZ() {
    }
}
