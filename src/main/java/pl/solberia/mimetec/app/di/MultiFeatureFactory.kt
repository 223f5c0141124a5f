/*
 * Chooses among three small bindings by caseId: a ResourceContext from a Context, a ProfileFetcher
 * from a certificate repository, or a PermissionRequestFactory from an HTTP gateway and a
 * permission store. The last case needs two sources, so it reads the second one from the module
 * field, which must then hold a Provider.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import certificate.CertificateRepository as CertificateInputPort
import logout.RegistrationGateway as HttpApi
import javax.inject.Provider
import pl.solberia.mimetec.feature.certificates.domain.usecase.ProfileFetcher
import pl.solberia.mimetec.mvp.permission.PermissionRequestFactory as PermissionRequestSender
import pl.solberia.mimetec.mvp.permission.PermissionStore
import app.resources.ResourceContext as ResourceProvider

class MultiFeatureFactory(module: Any, provider: Provider<*>, caseId: Int) : Provider<Any> {
    @JvmField val caseId: Int = caseId
    @JvmField val provider: Provider<*> = provider
    @JvmField val module: Any = module

    /**
     * Fixes caseId to 2 and stores the DelegateFactory as the main provider, which supplies the
     * HTTP gateway. The Provider given as module goes into the module field, and the permission
     * branch reads the store from it.
     */
    constructor(provider: dagger.internal.DelegateFactory<*>, module: Provider<*>) : this(module, provider, 2)

    // caseId selects which of the bundled bindings this factory provides.
    override fun get(): Any {
        return when (caseId) {
            0 -> {
                val context = provider.get() as Context
                ResourceProvider(context)
            }
            1 -> {
                val inputPort = provider.get() as CertificateInputPort
                ProfileFetcher(inputPort)
            }
            else -> {
                val httpApi = provider.get() as HttpApi
                // This branch covers caseId 2 and any value other than 0 or 1. If module is not a
                // Provider here, the cast throws ClassCastException.
                val permissionStore = (module as Provider<*>).get() as PermissionStore
                PermissionRequestSender(httpApi, permissionStore)
            }
        }
    }
}
