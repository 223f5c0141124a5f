/*
 * Returns, by caseInd, either a fresh CommandError (case 0) or an X.509 CertificateFactory (any
 * other value), after casting the module to the type its case expects.
 */
package pl.solberia.mimetec.app.di

import dagger.internal.Preconditions
import androidx.compose.material.CommandMapperModule
import app.certificates.di.CertificateModule
import errors.CommandError
import javax.inject.Provider
import java.security.cert.CertificateFactory

class CertificateFactoryProvider(@JvmField val caseInd: Int, @JvmField val module: Any) : Provider<Any> {
    override fun get(): Any {
        when (this.caseInd) {
            0 -> {
                (module as CommandMapperModule).javaClass
                return CommandError()
            }
            else -> {
                (module as CertificateModule).javaClass
                // getInstance throws CertificateException when no installed provider supports
                // X.509, rather than returning null.
                val certificateFactory = CertificateFactory.getInstance("X.509")
                Preconditions.checkNotNullFromProvides(certificateFactory)
                return certificateFactory
            }
        }
    }
}
