package pl.solberia.mimetec.app.di

import admin.AdminRepoProvider
import pl.solberia.mimetec.domain.api.AdminApi

class PolicyManagerFactory(
    private val module: SecurityProviderModule,
    private val policyRepoProvider: ServiceProviderFactory,
    private val adminApiProvider: rb.a_2<AdminApi>
) : rb.a_2<AdminRepoProvider> {

    /**
     * Builds a new AdminRepoProvider on each call from the policy repository and admin API.
     */
    override fun get() = AdminRepoProvider(
        policyRepoProvider.get(),
        adminApiProvider.get()
    )
}
