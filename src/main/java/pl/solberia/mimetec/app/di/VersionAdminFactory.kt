/*
 * Builds a VersionAwarePasswordPolicyApi on each get() from an admin API and a version API fetched
 * from their providers.
 */
package pl.solberia.mimetec.app.di

import app.password.VersionAwarePasswordPolicyApi
import pl.solberia.mimetec.domain.api.AdminApi
import app.services.VersionApi

class VersionAdminFactory(
    val module: SecurityProviderModule,
    val adminApiProvider: javax.inject.Provider<AdminApi>,
    versionApiProvider: VersionApiFactory,
) : javax.inject.Provider<VersionAwarePasswordPolicyApi> {
    val versionApiProvider: javax.inject.Provider<VersionApi> = versionApiProvider

    override fun get(): VersionAwarePasswordPolicyApi {
        val adminApi = adminApiProvider.get()
        val versionApi = versionApiProvider.get()
        // The admin API is fetched first but passed second, matching the constructor's parameter
        // order of version API then admin API.
        return VersionAwarePasswordPolicyApi(versionApi, adminApi)
    }
}
