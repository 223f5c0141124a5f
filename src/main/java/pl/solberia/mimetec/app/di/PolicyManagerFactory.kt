/*
 * Creates an AdminRepoProvider from a policy repository and the admin API on each request.
 */
package pl.solberia.mimetec.app.di

import admin.AdminRepoProvider
import pl.solberia.mimetec.domain.api.AdminApi

class PolicyManagerFactory(
    private val module: SecurityProviderModule,
    private val policyRepoProvider: ServiceProviderFactory,
    private val adminApiProvider: javax.inject.Provider<AdminApi>
) : javax.inject.Provider<AdminRepoProvider> {

    /**
     * The repository cast throws ClassCastException if its provider returns another type.
     */
    override fun get() = AdminRepoProvider(
        policyRepoProvider.get() as app.policy5.PolicyRepository,
        adminApiProvider.get()
    )
}
