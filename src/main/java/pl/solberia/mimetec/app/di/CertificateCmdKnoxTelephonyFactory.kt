/*
 * Wraps one provider, and switchId chooses how to use it: 0 passes a CertificateProfileAdd
 * through, 1 wraps a KnoxFacade in KnoxPritaLio, and any other value wraps a TelephonyManager in
 * ImeiProvider.
 */
package pl.solberia.mimetec.app.di

import android.telephony.TelephonyManager
import app.knox.KnoxFacade
import app.pritalio.KnoxPritaLio
import pl.solberia.mimetec.domain.cmd.certificate.CertificateProfileAdd
import telephony2.ImeiProvider

/** Provides one of several dependencies, picked by [switchId]. */
class CertificateCmdKnoxTelephonyFactory(
  val module: Any,
  val provider: javax.inject.Provider<*>,
  val switchId: Int
) : javax.inject.Provider<Any> {

  override fun get(): Any {
    return when (switchId) {
      // Casting to the nullable type lets a null result reach the elvis throw, so it fails with
      // NullPointerException rather than a cast error.
      0 -> provider.get() as CertificateProfileAdd?
          ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
      1 -> KnoxPritaLio(provider.get() as KnoxFacade)
      else -> ImeiProvider(provider.get() as TelephonyManager)
    }
  }
}
