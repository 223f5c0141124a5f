package pl.solberia.mimetec.domain.policy.apply.functionality.provider

/**
 * The step body that buildWifiSleepSetting builds: invoke applies the stored value.
 */
internal class WifiSleepSettingAction(
    val provider: FunctionalityPolicyProvider,
    val value: String
) : () -> Unit {
    override fun invoke() {
        provider.api.setSettingValue(value)
    }
}
