package pl.solberia.mimetec.app.di

import app.security.policy.AndroidSecurityPolicyApi
import app.security.policy.KnoxSecurityPolicy
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.pelletia.DualSimPelleTiaHolder
import app.lorberen.LorbeRenHandler
import app.knox.KnoxFacade

class SecurityPolicyProvider(
    private val module: SecurityProviderModule,
    private val knoxApiProvider: rb.a_2<KnoxFacade>,
    private val adminApiProvider: rb.a_2<AdminApi>,
    private val androidSecurityPolicyProvider: rb.a_2<AndroidSecurityPolicyApi>,
    private val pelleTiaProvider: rb.a_2<DualSimPelleTiaHolder>,
    private val lorbeRenProvider: rb.a_2<LorbeRenHandler>,
) : rb.a_2<KnoxSecurityPolicy> {

    /**
     * All five providers are resolved on each call. They are passed in constructor order: Knox
     * facade, admin API, Android policy, lost mode holder, SIM pinning handler.
     */
    override fun get(): KnoxSecurityPolicy =
        KnoxSecurityPolicy(
            knoxApiProvider.get(),
            adminApiProvider.get(),
            androidSecurityPolicyProvider.get(),
            pelleTiaProvider.get(),
            lorbeRenProvider.get(),
        )
}
