/*
 * Returns a HardwareKeysInfo built on a WindowManager when caseIndex is 0, and a CertificateLookup
 * over a CertificateRepository for any other index. The single provider must therefore yield
 * whichever type the chosen case casts to.
 */
package pl.solberia.mimetec.app.di

import android.view.WindowManager
import certificate.CertificateRepository
import device.info.HardwareKeysInfo
import javax.inject.Provider
import pl.solberia.mimetec.feature.certificates.domain.usecase.CertificateLookup

// caseIndex selects which binding this factory creates
class WindowOrCertificateFactory(
    val module: Any,
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {
  override fun get(): Any = when (caseIndex) {
    0 -> HardwareKeysInfo(provider.get() as WindowManager)
    else -> CertificateLookup(provider.get() as CertificateRepository)
  }
}
