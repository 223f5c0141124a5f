/*
 * Uses switchingId to choose among three bindings over one wrapped provider. Id 0 passes a Mapper
 * through, id 1 passes an MtpSender on as MtpActions, and any other id wraps a
 * CertificateRepository in an InputPortHolder. Ids 0 and 1 both reject null before returning.
 */
package pl.solberia.mimetec.app.di

import dagger.internal.Preconditions
import androidx.compose.material.CommandMapperModule
import inputport.InputPortHolder as CertificateInputPort
import app.certificates.di.CertificateModule
import certificate.CertificateRepository
import mapping.Mapper
import pl.solberia.mimetec.domain.mtp.MtpActions
import pl.solberia.mimetec.domain.mtp.MtpSender
import javax.inject.Provider

class SwitchingMapperProvider(
    @JvmField val argument: Any,
    @JvmField val provider: Provider<*>,
    @JvmField val switchingId: Int
) : Provider<Any> {
    override fun get(): Any = when (switchingId) {
        0 -> {
            argument as CommandMapperModule
            val mapper = provider.get() as Mapper?
            mapper ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        1 -> {
            argument as MtpModule
            val sender = provider.get() as MtpSender
            // The provided object must implement both MtpSender and MtpActions, otherwise this
            // cast throws ClassCastException.
            val actions = sender as MtpActions
            Preconditions.checkNotNullFromProvides(actions)
            actions
        }
        else -> {
            argument as CertificateModule
            CertificateInputPort(provider.get() as CertificateRepository)
        }
    }
}
