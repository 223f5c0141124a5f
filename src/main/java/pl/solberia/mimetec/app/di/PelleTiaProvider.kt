/*
 * Builds a DeviceOwnerPasswordPolicyApi on each get() call from the admin API, a password-attempt
 * handler and an AndroidPasswordPolicyApi, fetched in that order. The handler and the policy API
 * come from factories cast to typed providers once, at construction.
 */
package pl.solberia.mimetec.app.di


import deviceowner.DeviceOwnerModule
import app.password.AndroidPasswordPolicyApi
import app.password.DeviceOwnerPasswordPolicyApi
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.pelletia.PasswordAttemptContext as HandlePelleTiaOnPasswordAttempts
import pl.solberia.mimetec.app.di.FactoryResetPelleTiaProviders as HandlePelleTiaFactory
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class PelleTiaProvider(
    @JvmField val module: DeviceOwnerModule,
    @JvmField val adminApiProvider: Provider<AdminApi>,
    handlePelleTiaFactory: HandlePelleTiaFactory,
    policyApiFactory: PasswordPolicyApiFactory
) : Provider<Any?> {
    /**
     * FactoryResetPelleTiaProviders is imported under the alias HandlePelleTiaFactory, and its
     * output is treated as a PasswordAttemptContext. The cast checks only the Provider type.
     */
    @JvmField val handlePelleTiaProvider: Provider<HandlePelleTiaOnPasswordAttempts> =
        handlePelleTiaFactory as Provider<HandlePelleTiaOnPasswordAttempts>
    @JvmField val policyApiProvider: Provider<AndroidPasswordPolicyApi> =
        policyApiFactory as Provider<AndroidPasswordPolicyApi>

    override fun get(): Any? {
        val api = adminApiProvider.get()
        val handlePelleTia = handlePelleTiaProvider.get()
        val androidPasswordPolicyApi = policyApiProvider.get()
        return DeviceOwnerPasswordPolicyApi(api, handlePelleTia, androidPasswordPolicyApi)
    }
}
