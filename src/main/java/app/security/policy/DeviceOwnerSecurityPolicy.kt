/*
 * Applies security policy settings for a device-owner setup. Each SecurityPolicyApi call is
 * forwarded to one of several collaborators: adminApi and its restriction policy,
 * androidSecurityPolicyApi, the Knox facade, the LorbeRen handler, the keyguard mode listener, the
 * system update API or the factory reset session. The class keeps no state of its own beyond the
 * lazily created LorbeRen handler. Several methods have empty bodies. The managed-profile and
 * version-aware policies delegate most of their calls into this class, so what it does or skips
 * also happens through them.
 */
package app.security.policy

import app.devicecontrol.Session2
import app.keyguard.LockScreenModeListener
import app.knox.KnoxFacade
import app.policy.FactoryResetPolicyDto
import app.policy.LorbeRenPolicyDto
import app.policy.SystemUpdatePolicyDto
import app.lorberen.LorbeRenHandler
import systemupdate.SystemUpdateApi
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.core.shared.common.data.model.policy.LockScreenNotificationMode
import pl.solberia.mimetec.core.shared.common.data.model.policy.SystemUpdatePolicy
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.pelletia.DualSimPelleTiaHolder
import pl.solberia.mimetec.domain.pelletia.PelleTiaSwitchSupplier

/**
 * All collaborators are injected. handleLorbeRenLazy is wrapped in Lazy, so the handler is built
 * only the first time an activated-Knox path reads .value.
 */
class DeviceOwnerSecurityPolicy(
    val adminApi: AdminApi,
    val knoxApi: KnoxFacade,
    val factoryResetProtectionApi: Session2,
    val androidSecurityPolicyApi: AndroidSecurityPolicyApi,
    val handlePelleTiaOnDualSimPolicyChange: DualSimPelleTiaHolder,
    val handleLorbeRenLazy: Lazy<LorbeRenHandler>,
    val handleKeyguardNotificationMode: LockScreenModeListener,
    val systemUpdatePolicyApi: SystemUpdateApi,
) : SecurityPolicyApi {

    override fun resetSecurityDefaults() {
    }

    override fun setAndroidFeatureB(enabled: Boolean) {
        androidSecurityPolicyApi.setAndroidFeatureB(enabled)
    }

    override fun setAdminFeatureC(enabled: Boolean) {
        adminApi.setAdminFeatureC(enabled)
    }

    override fun setAndroidFeatureD(enabled: Boolean) {
        androidSecurityPolicyApi.setAndroidFeatureD(enabled)
    }

    /**
     * Picks exactly one system update call from the mode. Only WINDOWED reads updateWindowStart
     * and updateWindowEnd, and DEFAULT calls clear(). Any other mode value falls to else and makes
     * no call, so whatever policy was set before stays in place.
     */
    override fun applySystemUpdatePolicy(policy: SystemUpdatePolicyDto) {
        when (policy.systemUpdateMode) {
            SystemUpdatePolicy.AUTOMATIC -> systemUpdatePolicyApi.setAutomatic()
            SystemUpdatePolicy.WINDOWED -> systemUpdatePolicyApi.setWindowed(policy.updateWindowStart, policy.updateWindowEnd)
            SystemUpdatePolicy.POSTPONED -> systemUpdatePolicyApi.setPostponed()
            SystemUpdatePolicy.DEFAULT -> systemUpdatePolicyApi.clear()
            else -> Unit
        }
    }

    override fun applyRestrictedApps(data: FactoryResetPolicyDto) {
        // A null id list is treated like an empty one, so both lead to clear() rather than
        // setting an empty list.
        val restrictedApps = data.ids ?: listOf()
        // Example: ids = [a, b] reaches setIds with both entries, while ids = [] never reaches
        // setIds.
        if (restrictedApps.isNotEmpty()) {
            factoryResetProtectionApi.setIds(restrictedApps)
        } else {
            factoryResetProtectionApi.clear()
        }
    }

    override fun setFeatureG(enabled: Boolean) {
    }

    override fun resetAdminDefaults() {
    }

    override fun setFeatureI(enabled: Boolean) {
    }

    /**
     * restrictionPolicy() is fetched again on every call rather than cached in a field.
     */
    override fun setRestrictionJ(enabled: Boolean) {
        adminApi.restrictionPolicy().setRestrictionJ(enabled)
    }

    override fun applyLorbeRen(lorbeRen: LorbeRenPolicyDto) {
        // Knox activation is checked before handleLorbeRenLazy.value is read. On a device without
        // activated Knox, the handler is never created and the call does nothing.
        if (knoxApi.isActivated()) {
            handleLorbeRenLazy.value.pinSimSlotOne(lorbeRen)
        }
    }

    override fun setAdminFeatureL(enabled: Boolean) {
        adminApi.setAdminFeatureL(enabled)
    }

    override fun setTrustAgentsUnlock(enabled: Boolean) {
    }

    /**
     * Same activation guard as applyLorbeRen, but the handler's pinSimSlotTwo is called instead of
     * pinSimSlotOne.
     */
    override fun removeLorbeRen(lorbeRen: LorbeRenPolicyDto) {
        if (knoxApi.isActivated()) {
            handleLorbeRenLazy.value.pinSimSlotTwo(lorbeRen)
        }
    }

    override fun setFeatureO(enabled: Boolean) {
        androidSecurityPolicyApi.setFeatureO(enabled)
    }

    /**
     * The mode is handed unchanged to the keyguard listener's apply; no mode is filtered or mapped
     * here.
     */
    override fun setLockScreenNotificationMode(mode: LockScreenNotificationMode) {
        handleKeyguardNotificationMode.apply(mode)
    }

    /**
     * The admin restriction is always set first. The Knox Bluetooth toggle is then applied only
     * when Knox is activated, and the Boolean that applyBluetooth returns is not checked here,
     * unlike in KnoxSecurityPolicy.
     */
    override fun setKnoxFeatureA(enabled: Boolean) {
        adminApi.restrictionPolicy().setFeatureA(enabled)
        if (knoxApi.isActivated()) {
            knoxApi.getFeatureToggles().applyBluetooth(enabled)
        }
    }

    override fun setFeatureC(enabled: Boolean) {
    }

    override fun setFeatureH(enabled: Boolean) {
        adminApi.restrictionPolicy().setFeatureH(enabled)
    }

    override fun setFeatureK(enabled: Boolean) {
        adminApi.restrictionPolicy().setFeatureK(enabled)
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
     * Maps to setMaximumTimeToLock on adminApi. The interface's default setMaxTimeToLock also ends
     * up here, since it forwards to setNumericU.
     */
    override fun setNumericU(value: Long) {
        adminApi.setMaximumTimeToLock(value)
    }

    override fun setFeatureV(enabled: Boolean) {
        adminApi.restrictionPolicy().setFeatureV(enabled)
    }

    /**
     * blockingAwait subscribes and makes the calling thread wait until the deferred Completable
     * finishes. If the Completable fails, its error is rethrown to the caller.
     */
    override fun setPelleTia(enabled: Boolean) {
        // defer creates the Completable from PelleTiaSwitchSupplier at subscription time, not when
        // this line runs.
        Completable.defer(PelleTiaSwitchSupplier(enabled, handlePelleTiaOnDualSimPolicyChange)).blockingAwait()
    }

    override fun setFeatureX(enabled: Boolean) {
    }

    override fun setFeatureY(enabled: Boolean) {
        adminApi.restrictionPolicy().setFeatureY(enabled)
    }

    override fun resetFeatureZ() {
    }
}
