/*
 * Hands out each interface of this package through its own getter and answers a few direct
 * queries: support, feature checks by Int id, device id and activation. Callers first obtain an
 * interface here, then call it.
 */
package app.knox

import pl.solberia.mimetec.device.knox.KnoxPhonePolicy

interface KnoxFacade {

    fun isKnoxSupported(): Boolean

    fun isFeatureEnabled(featureId: Int): Boolean

    fun getLicenseManager(): LicenseManager

    fun getApplicationControl(): ApplicationControl

    fun getInputInjector(): InputInjector

    fun getCertificateStore(): CertificateStore

    fun getRestrictions(): RestrictionPolicy2

    fun getAppListControl(): AppListControl

    fun getToggleSetting(): ToggleSetting

    /**
     * Returns the DualSwitch interface, whatever the getter's name.
     */
    fun getSecurityPolicy(): DualSwitch

    fun getKeyStorage(): KeyStorage

    fun getConnectionPolicy(): ConnectionPolicy

    fun getApnStore(): ApnStore

    fun getFeatureToggles(): FeatureToggles

    /**
     * Takes a String key and returns KnoxPhonePolicy, unlike getFeatureToggles, which takes
     * nothing and returns FeatureToggles.
     */
    fun getFeatureToggle(key: String): KnoxPhonePolicy

    fun getAdminActions(): AdminActions

    fun getPhoneControl(): PhoneControl

    fun getProviderInfo(): ProviderInfo

    fun getSwitchable(): Switchable

    fun getBooleanSetting(): BooleanSetting

    fun getDeviceId(): String
    fun isActivated(): Boolean

    fun getStatusProvider(): StatusProvider


}
