/*
 * Builds one of three bindings by id: a feedback repository over a registration gateway, a
 * certificate binding remover or, for any id above 1, permission preferences backed by Gson and a
 * key-value store.
 */
package pl.solberia.mimetec.app.di

import app.certificates.di.CertificateModule
import app.repository.KeyValueStore
import app.wiring.GsonProvider
import certificate.CertificateRepository
import com.google.gson.Gson
import feedback.upload.HttpFeedbackRepository
import logout.RegistrationGateway
import pl.solberia.mimetec.feature.certificates.domain.usecase.BindingRemover
import pl.solberia.mimetec.mvp.permission.PermissionPrefs

// The id selects which binding this provider builds.
class ProvidersSwitch(
    private val input: Any,
    private val provider: javax.inject.Provider<*>,
    private val id: Int
) : javax.inject.Provider<Any> {

    /**
     * This constructor fixes id 2 and stores the factory as input, so the fallback branch unwraps
     * it as a Provider.
     */
    constructor(provider: GsonProvider, input: SwitchingContextFactory) : this(input,
        provider, 2)

    override fun get(): Any {
        return when (id) {
            0 -> {
                input as io.sentry.clientreport.FeedbackModule
                val httpApi = provider.get() as RegistrationGateway
                HttpFeedbackRepository(httpApi)
            }
            1 -> {
                input as CertificateModule
                val inputPort = provider.get() as CertificateRepository
                BindingRemover(inputPort)
            }
            else -> {
                val gson = provider.get() as Gson
                // Here input must itself be a Provider whose value is a KeyValueStore.
                val keyValueStore = (input as javax.inject.Provider<*>).get() as KeyValueStore
                PermissionPrefs(gson, keyValueStore)
            }
        }
    }
}
