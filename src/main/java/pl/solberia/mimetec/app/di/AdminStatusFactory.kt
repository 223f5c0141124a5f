/*
 * Builds an AdminStatusHttpRepository from an HTTP registration gateway and a status data mapper.
 * On every get() call it fetches both from their providers and passes them to the repository
 * constructor in that order.
 */
package pl.solberia.mimetec.app.di

import adminstatus.AdminStatusDataMapper
import app.administrator.realm.AdminStatusHttpRepository
import logout.RegistrationGateway as HttpApi
import javax.inject.Provider

class AdminStatusFactory(
    module: androidx.compose.foundation.text.modifiers.AdminStatusModule,
    httpApiProvider: dagger.internal.DelegateFactory<HttpApi>,
    adminStatusDataMapperProvider: Provider<AdminStatusDataMapper>,
) : Provider<AdminStatusHttpRepository> {
    @JvmField val module: androidx.compose.foundation.text.modifiers.AdminStatusModule = module
    /**
     * The constructor takes a DelegateFactory, but the field is typed as a plain Provider. The
     * gateway can therefore be bound after this factory exists, and its delegate must be set
     * before get() runs.
     */
    @JvmField val httpApiProvider: Provider<HttpApi> = httpApiProvider
    @JvmField val adminStatusDataMapperProvider: Provider<AdminStatusDataMapper> = adminStatusDataMapperProvider

    /**
     * No caching happens here, so the gateway and mapper providers alone decide whether
     * repositories share instances.
     */
    override fun get(): AdminStatusHttpRepository {
        val httpApi = httpApiProvider.get()
        val adminStatusDataMapper = adminStatusDataMapperProvider.get()
        return AdminStatusHttpRepository(httpApi, adminStatusDataMapper)
    }
}
