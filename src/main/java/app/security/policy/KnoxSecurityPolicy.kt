/*
 * Applies security policy settings through the Knox facade, androidSecurityPolicyApi and adminApi.
 * Toggle-style settings go through knoxApi.getFeatureToggles() and are wrapped in require, so a
 * toggle that returns false aborts the call with IllegalArgumentException. Other settings are
 * forwarded unchanged. Unlike DeviceOwnerSecurityPolicy, this class neither checks Knox activation
 * nor defers creation of the SIM handler. Many of its methods have empty bodies.
 */
package app.security.policy

import app.knox.KnoxFacade
import app.policy.FactoryResetPolicyDto
import app.policy.LorbeRenPolicyDto
import app.policy.SystemUpdatePolicyDto
import app.lorberen.LorbeRenHandler
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.core.shared.common.data.model.policy.LockScreenNotificationMode
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.pelletia.DualSimPelleTiaHolder
import pl.solberia.mimetec.domain.pelletia.PelleTiaSwitchSupplier

/**
 * handleSimPining is taken directly rather than as Lazy, so the handler exists as soon as this
 * policy is constructed.
 */
class KnoxSecurityPolicy(
    val knoxApi: KnoxFacade,
    val adminApi: AdminApi,
    val androidSecurityPolicyApi: AndroidSecurityPolicyApi,
    val handlePelleTiaOnDualSimPolicyChange: DualSimPelleTiaHolder,
    val handleSimPining: LorbeRenHandler,
) : SecurityPolicyApi {

    override fun resetSecurityDefaults() {
    }

    override fun setAndroidFeatureB(enabled: Boolean) {
        androidSecurityPolicyApi.setAndroidFeatureB(enabled)
    }

    override fun setAdminFeatureC(enabled: Boolean) {
        // require passes when applyStatusBar returns true. A false result throws
        // IllegalArgumentException with the message "Failed requirement.".
        require(knoxApi.getFeatureToggles().applyStatusBar(enabled))
    }

    override fun setAndroidFeatureD(enabled: Boolean) {
        androidSecurityPolicyApi.setAndroidFeatureD(enabled)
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

    /**
     * The handler is called with no Knox activation check, unlike the device-owner version of this
     * method.
     */
    override fun applyLorbeRen(lorbeRen: LorbeRenPolicyDto) {
        handleSimPining.pinSimSlotOne(lorbeRen)
    }

    override fun setAdminFeatureL(enabled: Boolean) {
    }

    override fun setTrustAgentsUnlock(enabled: Boolean) {
    }

    override fun removeLorbeRen(lorbeRen: LorbeRenPolicyDto) {
        handleSimPining.pinSimSlotTwo(lorbeRen)
    }

    override fun setFeatureO(enabled: Boolean) {
        androidSecurityPolicyApi.setFeatureO(enabled)
    }

    override fun setLockScreenNotificationMode(mode: LockScreenNotificationMode) {
    }

    override fun setKnoxFeatureA(enabled: Boolean) {
        // Only the Knox Bluetooth toggle is applied, and its result is enforced by require. No
        // adminApi restriction is set, unlike DeviceOwnerSecurityPolicy.setKnoxFeatureA.
        require(knoxApi.getFeatureToggles().applyBluetooth(enabled))
    }

    override fun setFeatureC(enabled: Boolean) {
    }

    override fun setFeatureH(enabled: Boolean) {
    }

    override fun setFeatureK(enabled: Boolean) {
    }

    override fun setFeatureL(enabled: Boolean) {
        androidSecurityPolicyApi.setFeatureL(enabled)
    }

    override fun setFeatureM(enabled: Boolean) {
        androidSecurityPolicyApi.setFeatureM(enabled)
    }

    override fun setFeatureN(enabled: Boolean) {
        androidSecurityPolicyApi.setFeatureN(enabled)
    }

    override fun setFeatureO2(enabled: Boolean) {
        androidSecurityPolicyApi.setFeatureO2(enabled)
    }

    override fun setFeatureP(enabled: Boolean) {
        androidSecurityPolicyApi.setFeatureP(enabled)
    }

    override fun setFeatureQ(enabled: Boolean) {
        // Follows the same require rule as the other toggles: a false from applySdCard throws and
        // stops the caller.
        require(knoxApi.getFeatureToggles().applySdCard(enabled))
    }

    override fun setFeatureR(enabled: Boolean) {
    }

    override fun setFeatureS(enabled: Boolean) {
        androidSecurityPolicyApi.setFeatureS(enabled)
    }

    override fun setTimeoutT(timeout: Long) {
        androidSecurityPolicyApi.setTimeoutT(timeout)
    }

    /**
     * Same target as in the device-owner class: setMaximumTimeToLock on adminApi.
     */
    override fun setNumericU(value: Long) {
        adminApi.setMaximumTimeToLock(value)
    }

    override fun setFeatureV(enabled: Boolean) {
    }

    /**
     * blockingAwait makes the calling thread wait for the deferred switch to finish, and rethrows
     * the error if it fails.
     */
    override fun setPelleTia(enabled: Boolean) {
        // defer creates the Completable from PelleTiaSwitchSupplier at subscription time, not when
        // this line runs.
        Completable.defer(PelleTiaSwitchSupplier(enabled, handlePelleTiaOnDualSimPolicyChange)).blockingAwait()
    }

    override fun setFeatureX(enabled: Boolean) {
        // A false from applyNfc throws IllegalArgumentException through require.
        require(knoxApi.getFeatureToggles().applyNfc(enabled))
    }

    override fun setFeatureY(enabled: Boolean) {
        // A false from applyScreenCapture throws IllegalArgumentException through require.
        require(knoxApi.getFeatureToggles().applyScreenCapture(enabled))
    }

    override fun resetFeatureZ() {
    }
}
