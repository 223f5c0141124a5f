/*
 * Builds a KnoxSecurityPolicy from five providers: the KnoxFacade, AdminApi,
 * AndroidSecurityPolicyApi, DualSimPelleTiaHolder and LorbeRenHandler. Each one is resolved on
 * every get() and passed in that order to the constructor. Each call therefore yields a new policy
 * object, while any sharing of the collaborators depends on how their own providers are scoped.
 */
package pl.solberia.mimetec.app.di

import app.security.policy.AndroidSecurityPolicyApi
import app.security.policy.KnoxSecurityPolicy
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.pelletia.DualSimPelleTiaHolder
import app.lorberen.LorbeRenHandler
import app.knox.KnoxFacade

class SecurityPolicyProvider(
    private val module: SecurityProviderModule,
    private val knoxApiProvider: javax.inject.Provider<KnoxFacade>,
    private val adminApiProvider: javax.inject.Provider<AdminApi>,
    private val androidSecurityPolicyProvider: javax.inject.Provider<AndroidSecurityPolicyApi>,
    private val pelleTiaProvider: javax.inject.Provider<DualSimPelleTiaHolder>,
    private val lorbeRenProvider: javax.inject.Provider<LorbeRenHandler>,
) : javax.inject.Provider<KnoxSecurityPolicy> {

    override fun get(): KnoxSecurityPolicy =
        KnoxSecurityPolicy(
            knoxApiProvider.get(),
            adminApiProvider.get(),
            androidSecurityPolicyProvider.get(),
            pelleTiaProvider.get(),
            lorbeRenProvider.get(),
        )
}
