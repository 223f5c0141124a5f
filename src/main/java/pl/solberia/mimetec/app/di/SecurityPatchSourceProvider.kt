package pl.solberia.mimetec.app.di

import device.security.SecurityPatchSource
import javax.inject.Provider

/** Dagger factory of the security-patch source: the one for the device's API level (before or from API 23). */
class SecurityPatchSourceProvider(
    private val module: KnoxSupportModule,
    private val securityPatchPreM: Provider<*>,
    private val securityPatchM: Provider<*>,
) : Provider<SecurityPatchSource> {
    override fun get(): SecurityPatchSource = SwitchingProviderSecurityPatch.selectSecurityPatch(module, securityPatchPreM, securityPatchM)
}
